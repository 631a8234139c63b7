// Stand-in for kotlin-reflect's KotlinTypeFactory under the name the decompiled code uses.
package p2;

public final class a_2 {
    public static A5.G_2 T(A5.G_2 base, java.util.List arguments, Object attributes, int mask) { return base; }
}
