/*
 * Supplier that always returns the single object given at construction, which may be null.
 * Equality, hashing and the string form all follow that object.
 */
package supplier;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class ConstantSupplier implements Supplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantSupplier) {
            // Two suppliers are equal when their instances compare equal via Objects.equals.
            return Objects.equals(this.instance, ((ConstantSupplier) obj).instance);
        }
        return false;
    }

    @Override // supplier.Supplier
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        Object obj = this.instance;
        // Arrays.hashCode over a one-element array gives 31 plus the instance's hash, or 31 for
        // null, which stays consistent with equals.
        return Arrays.hashCode(new Object[]{obj});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.instance);
        // The 22 extra characters reserve room for the fixed text around the value, so the builder
        // does not need to grow.
        return new StringBuilder(valueOf.length() + 22).append("Suppliers.ofInstance(").append(valueOf).append(")").toString();
    }
}
