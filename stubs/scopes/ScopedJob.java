// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (a scope's own job) under the name the decompiled code uses.
package scopes;

public interface ScopedJob extends kotlinx.coroutines.Job {
}
