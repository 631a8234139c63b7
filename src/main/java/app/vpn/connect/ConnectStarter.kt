/*
 * Decides when to show the connect-placement ad over a linking screen. When a dialog is shown and
 * the placement has a config, it waits for readiness, preloads ads and polls on the IO dispatcher
 * through connectWaiter. It then shows the default ad with a dismiss action and a finish listener,
 * unless the activity is finishing.
 */
package app.vpn.connect

import app.ads.AdController
import app.ads.AdPlacement
import app.network.Readiness
import com.obdeno.cat.compose.LinkingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun connectStarter(isDialogShown: Boolean, linkingActivity: LinkingActivity) {
    val placement = AdPlacement.Q_CONNECT
    val ac = linkingActivity

    val hasConfig = AdController.findConfig(placement) != null

    if (isDialogShown && hasConfig) {
        Readiness.awaitReady()
        AdController.preloadAll()

        withContext(Dispatchers.IO) {
            connectWaiter(ac)
        }

        // Polling also ends when pending turns false, and then no ad is shown.
        if (!ac.pending) return
    }

    // The finishing check covers both paths, so an activity that closes during the wait never gets
    // an ad.
    if (ac.isFinishing) return

    val onDismiss = LinkStateAction.LINKING_INSTANCE
    val connectListener = LinkingFinishAction(ac, isDialogShown)

    AdController.showDefault(
        placement,
        ac,
        null,
        onDismiss,
        connectListener,
        12
    )
}

/** The coroutine block callers launch (ConnectStarter(jump, activity, null)): runs [connectStarter]. */
class ConnectStarter(private val isDialogShown: Boolean, private val activity: LinkingActivity, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = connectStarter(isDialogShown, activity)
}
