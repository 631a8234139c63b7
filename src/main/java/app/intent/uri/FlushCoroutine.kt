/*
 * Suspending extension that delegates flushing to the Intent2 backend and returns its result.
 */
package app.intent.uri

suspend fun Intent2.flush() = backend.flush()
