// Stand-in for Guava's com.google.common.base.Optional under the name the decompiled code uses.
package supplier;

public abstract class Optional {
    public abstract Object get();
    public abstract boolean isPresent();
}
