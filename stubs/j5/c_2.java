// Stand-in for kotlin-reflect's FqName under the name the decompiled code uses.
package j5;

public final class c_2 {
    public c_2(String name) { }
}
