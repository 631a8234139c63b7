// Stand-in for kotlin-reflect's JvmBuiltIns.Settings under the name the decompiled code uses.
package K4;

public final class h_2 {
}
