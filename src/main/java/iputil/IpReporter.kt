/*
 * Starts the IP lookup by giving TaskRunner the scope, a fresh ApiClient, the suspend block to run
 * with it and the handler, and returns TaskRunner's Job.
 */
package iputil

import app.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import tasks.TaskRunner

/** Looks up the device's public IP and country at start and hands (IPChaBean, message) to the handler. */
object IpReporter {
    fun reportIp(scope: CoroutineScope, block: suspend (ApiClient) -> Any?, handler: Function2<*, *, *>): Job =
        TaskRunner.run(scope, ApiClient(), block, handler)
}
