package app.vpn.connect

import app.ads.AdController
import app.ads.AdPlacement
import app.network.Readiness
import com.obdeno.cat.compose.LinkingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * When a dialog is shown and a Q_CONNECT ad exists, waits for readiness and loading before showing
 * the ad. It returns without showing anything if pending was cleared meanwhile.
 */
suspend fun connectStarter(isDialogShown: Boolean, linkingActivity: LinkingActivity) {
    val placement = AdPlacement.Q_CONNECT
    val ac = linkingActivity

    val hasConfig = AdController.getAd(placement) != null

    if (isDialogShown && hasConfig) {
        Readiness.awaitReady()
        AdController.loadAds()

        withContext(Dispatchers.IO) {
            connectWaiter(ac)
        }

        if (!ac.pending) return
    }

    // No ad is shown on a finishing activity.
    if (ac.isFinishing) return

    val onDismiss = LinkStateAction.INSTANCE
    val connectListener = LinkingFinishAction(ac, isDialogShown)

    AdController.showAd(
        placement,
        ac,
        null,
        onDismiss,
        connectListener,
        12
    )
}
