/*
 * After a five-second delay, turns ad settings on and then logs the USER_CLASS event. The
 * UserClassLogger wrapper runs this as a launchable coroutine block and ignores its scope.
 */
package app.vpn.connect

import app.events.EventLogger
import app.tracking.AdSettings
import kotlinx.coroutines.delay

suspend fun userClassLogger() {
    delay(5000L)
    AdSettings.setEnabled(true)
    EventLogger.log("USER_CLASS")
}

/** The coroutine block callers launch (UserClassLogger(2, null)): runs [userClassLogger]. */
class UserClassLogger(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = userClassLogger()
}
