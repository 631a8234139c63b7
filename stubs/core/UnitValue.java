// Stand-in for kotlin.Unit under the name the decompiled code uses: INSTANCE is kotlin.Unit itself.
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
