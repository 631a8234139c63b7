// Stand-in for kotlin-reflect's property getter under the name the decompiled code uses.
package F4;

public final class M_2 {
    public M_2(N_2 property) { }
}
