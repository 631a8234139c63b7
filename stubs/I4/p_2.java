// Stand-in for kotlin-reflect's JvmBuiltInsPackageFragmentProvider capability key under the name the decompiled code uses.
package I4;

public final class p_2 {
    public static final Object h = new Object();
}
