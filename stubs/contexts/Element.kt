// Stand-in for kotlin.coroutines.CoroutineContext.Element under the name the decompiled code uses.
package contexts

typealias Element = kotlin.coroutines.CoroutineContext.Element
