package app.vpn.connect

import app.events.EventLogger
import app.tracking.AdSettings
import kotlinx.coroutines.delay

suspend fun userClassLogger() {
    delay(5000L)
    // Waits five seconds first, then enables ad settings before logging the event.
    AdSettings.setEnabled(true)
    EventLogger.log("USER_CLASS")
}
