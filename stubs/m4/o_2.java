// Stand-in for kotlin.Unit under its shrunk name: a is kotlin.Unit itself.
package m4;

public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
