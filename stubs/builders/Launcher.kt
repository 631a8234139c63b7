// Stand-in for kotlinx.coroutines' launch (BuildersKt.launch$default) under the name the decompiled code uses.
package builders

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutines always start with CoroutineStart.DEFAULT, since no start mode is taken, and a null
 * context counts as none, as mask bit 0 does.
 */
object Launcher {
    /** scope.launch(context, block); mask bit 0 set means no context was given. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /** The same for a block compiled to a Function2 that follows the suspend calling convention (a SuspendLambda). */
    @JvmStatic
    @JvmName("launchFunction")
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        launch(scope, context, block as suspend CoroutineScope.() -> Unit, mask)
}
