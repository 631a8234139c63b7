/*
 * Memoizing supplier that is thread-safe. The first get calls the delegate once under a lock,
 * stores the result and drops the delegate. Later calls return the stored value without locking.
 * The delegate must be set before the first get.
 */
package supplier;

import java.util.Objects;

public final class LazyMemoizingSupplier implements Supplier {
    public volatile Supplier delegate;
    /**
     * The flag is volatile and written after value, so a thread that sees true also sees the
     * stored value.
     */
    public volatile boolean initialized;
    public Object value;

    @Override // supplier.Supplier
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate;
                    // A missing delegate throws here, before the supplier is marked initialized.
                    Objects.requireNonNull(obj);
                    Object obj2 = ((Supplier) obj).get();
                    this.value = obj2;
                    this.initialized = true;
                    // Clearing the delegate lets it be garbage-collected and makes toString show
                    // the stored result instead.
                    this.delegate = null;
                    return obj2;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            obj = new StringBuilder(valueOf.length() + 25).append("<supplier that returned ").append(valueOf).append(">").toString();
        }
        String valueOf2 = String.valueOf(obj);
        return new StringBuilder(valueOf2.length() + 19).append("Suppliers.memoize(").append(valueOf2).append(")").toString();
    }
}
