/*
 * awaitReady polls isReady every STEP_MS; isReady asks ConnectivityManager whether the active
 * network has the internet capability.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appcontext.ContextHolder
import kotlinx.coroutines.delay

/** Waits for a usable network, e.g. the tunnel's right after the VPN connects, before ads load. */
object Readiness {
    private const val TIMEOUT_MS = 3000L
    private const val STEP_MS = 100L

    private fun isReady(): Boolean {
        // With no connectivity service, the network counts as ready and the wait ends at once.
        val manager = ContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return true
        // No active network, or no capabilities for it, means the wait goes on.
        val network = manager.activeNetwork ?: return false
        val caps = manager.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Returns once the network is ready, or after TIMEOUT_MS so the flow never hangs. */
    suspend fun awaitReady() {
        var waited = 0L
        // Waiting is counted in steps, not clock time: if the network never becomes ready, 30
        // delays of 100 ms run before the loop stops.
        while (!isReady() && waited < TIMEOUT_MS) {
            delay(STEP_MS)
            waited += STEP_MS
        }
    }
}
