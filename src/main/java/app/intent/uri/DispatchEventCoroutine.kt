/*
 * Suspending extension that forwards a URI and input event to the Intent2 backend.
 */
package app.intent.uri

import android.net.Uri
import android.view.InputEvent

suspend fun Intent2.dispatchEvent(uri: Uri, event: InputEvent) {
    backend.dispatchEvent(uri, event)
}
