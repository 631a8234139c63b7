// Stand-in for kotlinx.coroutines' SafeCollector (the collector's context) under the name the decompiled code uses.
package flows

import kotlin.coroutines.CoroutineContext

interface ContextHolder {
    val context: CoroutineContext
}
