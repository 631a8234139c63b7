/*
 * Memoizing supplier that calls its delegate at most once per instance, using double-checked
 * locking on the volatile flag, and keeps the delegate afterwards. The cache fields are transient,
 * so a deserialized copy starts uninitialized and calls the delegate again.
 */
package supplier;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override // supplier.Supplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                // The second check under the lock stops two threads that both saw false from both
                // calling the delegate. If the delegate throws, the flag stays false and a later
                // get tries again.
                if (!this.initialized) {
                    Object computed = this.delegate.get();
                    this.value = computed;
                    this.initialized = true;
                    return computed;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object valueOf;
        // Before the first get this shows the delegate; afterwards it shows the cached result.
        if (this.initialized) {
            String valueOf2 = String.valueOf(this.value);
            valueOf = new StringBuilder(valueOf2.length() + 25).append("<supplier that returned ").append(valueOf2).append(">").toString();
        } else {
            valueOf = this.delegate;
        }
        String valueOf3 = String.valueOf(valueOf);
        return new StringBuilder(valueOf3.length() + 19).append("Suppliers.memoize(").append(valueOf3).append(")").toString();
    }
}
