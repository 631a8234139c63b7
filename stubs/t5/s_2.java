// Stand-in for kotlin-reflect's SubstitutingScope under the name the decompiled code uses.
package t5;

public final class s_2 {
    public Object b;
    /**
     * Returns the input unchanged; SubstitutingScope substitutes each descriptor.
     */
    public Object i(Object descriptors) { return descriptors; }
}
