// Stand-in for androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope under the name the decompiled code uses.
package coroutines;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** The owner's lifecycleScope (same context and Job, cancelled when the owner is destroyed). */
    public static scopes.CoroutineScope scopeOf(LifecycleOwner owner) {
        return scopes.ScopeFactory.wrap(LifecycleOwnerKt.getLifecycleScope(owner));
    }
}
