// Stand-in for kotlin-reflect's package fragment under the name the decompiled code uses.
package O4;

public final class A_2 {
    public t5.n_2 F;
}
