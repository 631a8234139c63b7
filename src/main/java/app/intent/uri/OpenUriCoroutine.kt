/*
 * Suspending extension that passes the URI on to the Intent2 backend's openUri.
 */
package app.intent.uri

import android.net.Uri

suspend fun Intent2.openUri(uri: Uri) {
    backend.openUri(uri)
}
