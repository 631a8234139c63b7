// Stand-in for kotlin.jvm.internal.Intrinsics under the name the decompiled code uses.
package checks;

public final class Intrinsics extends runtime.Intrinsics {
    private Intrinsics() {
    }
}
