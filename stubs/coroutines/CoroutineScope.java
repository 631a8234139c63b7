// Stand-in for kotlinx.coroutines.CoroutineScope under the name the decompiled code uses.
package coroutines;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
