// Stand-in for kotlin-reflect's collection compaction helper under the name the decompiled code uses.
package H5;

public final class k_2 {
    public static Object e(java.util.Collection items) { return items; }
}
