/*
 * execute is the IpApiClient shorthand for run. run launches one coroutine in the given scope: the
 * block runs on the IO dispatcher, and the coroutine switches to the main dispatcher only to call
 * the handler once.
 */
package tasks

import app.network.IpApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs a request block in a scope, off the main thread, then hands (result, message) to the handler
 * on the main thread: the block's result and "success", or null and the failure's message.
 */
object TaskRunner {
    const val SUCCESS = "success"

    fun execute(scope: CoroutineScope, block: suspend (IpApiClient) -> Any?, handler: Function2<*, *, *>): Job =
        run(scope, IpApiClient(), block, handler)

    fun <C> run(scope: CoroutineScope, client: C, block: suspend (C) -> Any?, handler: Function2<*, *, *>): Job = scope.launch {
        val (result, message) = try {
            withContext(Dispatchers.IO) { block(client) } to SUCCESS
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled scope ends the job without calling the
            // handler with a made-up failure.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a null result. An exception without a message falls back
            // to its toString, so the message handed on is never null.
            null to (e.message ?: e.toString())
        }
        withContext(Dispatchers.Main) {
            @Suppress("UNCHECKED_CAST")
            (handler as Function2<Any?, String, Any?>).invoke(result, message)
        }
    }
}
