// Stand-in for kotlin-reflect's ReflectProperties under the name the decompiled code uses.
package F4;

public final class u0_2 {
    public static Object a(Object value) { return value; }
}
