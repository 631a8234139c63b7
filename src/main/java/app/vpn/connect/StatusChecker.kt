package app.vpn.connect

import kotlinx.coroutines.delay

/**
 * After 2.8 seconds, loads ads only if the manager reports ready.
 */
suspend fun statusChecker() {
    delay(2800L)
    val canShow = app.ads.AdController.isManagerReady()
    if (canShow) {
        app.ads.AdController.loadAds()
    }
}
