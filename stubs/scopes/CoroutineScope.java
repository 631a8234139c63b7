// Stand-in for kotlinx.coroutines.CoroutineScope under the name the decompiled code uses (also a coroutines.CoroutineScope).
package scopes;

public interface CoroutineScope extends coroutines.CoroutineScope {
}
