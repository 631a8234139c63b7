package app.vpn.connect

import app.tracking.Prefs
import vpn.VpnState
import com.obdeno.cat.compose.ConnectEndingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Updates the elapsed connection time once per second on the main thread. Stops when the job is
 * cancelled or the activity status is no longer 0.
 */
suspend fun CoroutineScope.connectEndingWatcher(activity: ConnectEndingActivity) {
    while (true) {
        val startTime = java.lang.System.currentTimeMillis()
        Prefs.newInstance()
        val currentTimeMillis2 = startTime - VpnState.startTimeMillis
        // Skips the update while the clock reads at or before the recorded start time.
        if (currentTimeMillis2 > 0) {
            val mainDispatcher = Dispatchers.Main
            withContext(mainDispatcher) {
                updateServerTime(activity, currentTimeMillis2)
            }
        }
        delay(1000L)
        if (coroutineContext[Job]?.isActive == false || activity.action != 0) {
            break
        }
    }
}

/** The coroutine block callers launch (ConnectEndingWatcher(activity, null)): runs [connectEndingWatcher] in the launched scope. */
class ConnectEndingWatcher(private val activity: ConnectEndingActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.connectEndingWatcher(activity)
}

/** Writes the elapsed time into the result screen: runs [ServerTimeUpdater]'s body on the calling thread. */
fun updateServerTime(activity: ConnectEndingActivity, millis: Long) {
    ServerTimeUpdater(activity, millis, null).invoke(null, null)
}
