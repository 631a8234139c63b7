// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses (j, i, c, g as in r3.a0_2).
package r3;

public final class Intrinsics extends a0_2 {
    private Intrinsics() {
    }
}
