/*
 * Polls once a second, after a one-second delay, until AdController.hasReadyAd(1) is true, the job
 * is cancelled, or the activity stops pending.
 */
package app.vpn.connect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun CoroutineScope.connectWaiter(linkingActivity: com.obdeno.cat.compose.LinkingActivity) {
    delay(1000L)
    while ((coroutineContext[Job]?.isActive != false) && linkingActivity.pending) {
        val isAdShowing = app.ads.AdController.hasReadyAd(1)
        if (isAdShowing) {
            break
        }

        delay(1000L)
    }
}
