package app.vpn.connect

import app.tracking.Prefs
import app.vpn.core.VpnState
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
        if (coroutineContext[Job]?.isActive == false || activity.status != 0) {
            break
        }
    }
}
