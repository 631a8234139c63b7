// Stand-in for kotlin-reflect's ClassId under the name the decompiled code uses.
package j5;

public final class b_2 {
    public static b_2 k(c_2 fqName) { return new b_2(); }
}
