// Stand-in for kotlin-reflect's property getter under the name the decompiled code uses.
package F4;

public final class O_2 {
    public O_2(P_2 property) { }
}
