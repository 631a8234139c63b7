/*
 * Runs a revenue report on a fresh ApiClient through TaskRunner.run. The report therefore gets
 * that runner's IO dispatch, failure capture and main-thread handoff.
 */
package tasks

import app.ads.AdValueReporter
import app.network.ApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Sends a revenue report in a scope and hands (RespData, message) to the handler on the main thread. */
object TaskLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, reporter: AdValueReporter, handler: Function2<*, *, *>): Job =
        TaskRunner.run(scope, ApiClient(), { client: ApiClient -> reporter.report(client) }, handler)
}
