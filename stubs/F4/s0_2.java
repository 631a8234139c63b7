// Stand-in for kotlin-reflect's KTypeParameterImpl under the name the decompiled code uses.
package F4;

public final class s0_2 {
    public interface Descriptor { java.util.List getUpperBounds(); }
    public Descriptor a;
}
