// Stand-in for Guava's com.google.common.base.Supplier under the name the decompiled code uses.
package supplier;

public interface Supplier {
    Object get();
}
