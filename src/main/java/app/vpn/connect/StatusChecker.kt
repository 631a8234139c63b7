/*
 * Waits 2.8 seconds, then preloads all ads only if AdController.canLoadAds() allows it. The
 * StatusChecker wrapper runs this as a launchable coroutine block and ignores its scope.
 */
package app.vpn.connect

import kotlinx.coroutines.delay

suspend fun statusChecker() {
    delay(2800L)
    val canShow = app.ads.AdController.canLoadAds()
    if (canShow) {
        app.ads.AdController.preloadAll()
    }
}

/** The coroutine block callers launch (StatusChecker(2, null)): runs [statusChecker]. */
class StatusChecker(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = statusChecker()
}
