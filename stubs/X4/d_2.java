// Stand-in for kotlin-reflect's JvmPackageScope under the name the decompiled code uses.
package X4;

public final class d_2 {
    public static final class Context { public Object a_3; }
    public Context b;
    public q_2 c;
}
