// Stand-in for kotlin-reflect's JvmBuiltIns under the name the decompiled code uses.
package K4;

public final class i_2 {
    public v4.a_2 f;
}
