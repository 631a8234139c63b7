// Stand-in for kotlin-reflect's property getter under the name the decompiled code uses.
package F4;

public final class K_2 {
    public K_2(L_2 property) { }
}
