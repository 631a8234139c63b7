// Stand-in for kotlin-reflect's LazyJavaPackageFragment under the name the decompiled code uses.
package X4;

public final class q_2 {
    public static final Object[] L = new Object[1];
    public Object H;
}
