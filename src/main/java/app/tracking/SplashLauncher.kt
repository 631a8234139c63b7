/*
 * A suspend function type over the scope, so an instance can be passed to launch; the completion
 * argument is not kept.
 */
package app.tracking

import android.app.Activity
import android.content.Intent
import com.obdeno.cat.compose.SplashActivity
import internal.LongRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import storage.AppState

/**
 * Return from background: after the delay in [delayRef] (time for a finished ad page to close),
 * opens the splash flow (start ad) over the activity on top, unless a splash is already there.
 */
class SplashLauncher(private val delayRef: LongRef, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A zero or negative delay skips the wait.
        if (delayRef.value > 0) delay(delayRef.value)
        // Cleared before the checks, so it resets even when no splash is opened.
        AppState.returnedFromBackground = false
        // The last entry of the tracker's list counts as the top; an empty list ends here.
        val top = ActivityLifecycleTracker.activities.lastOrNull() as Activity? ?: return
        if (top is SplashActivity || top.isFinishing) return
        top.startActivity(Intent(top, SplashActivity::class.java))
    }
}
