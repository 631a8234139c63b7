// Stand-in for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context) under the name the decompiled code uses.
package scopes;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** A new scope with its own Job on context, as CoroutineScope(context) makes it. */
    public static CoroutineScope create(CoroutineContext context) {
        return wrap(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    /** The same scope (same context, so the same Job) under this name. */
    public static CoroutineScope wrap(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof CoroutineScope) {
            return (CoroutineScope) scope;
        }
        return new CoroutineScope() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }

            @Override
            public String toString() {
                return scope.toString();
            }
        };
    }
}
