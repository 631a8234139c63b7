// Stand-in for AdServices' MeasurementManager wrapper (its backend) under the name the decompiled code uses.
package app.intent.uri

import android.net.Uri
import android.view.InputEvent

class Intent2(val backend: Backend) {
    interface Backend {
        suspend fun dispatchEvent(uri: Uri, event: InputEvent)
        suspend fun flush(): Any?
        suspend fun openUri(uri: Uri)
    }
}
