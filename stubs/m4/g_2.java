// Stand-in for kotlin.Pair under its shrunk name.
package m4;

public final class g_2<A, B> extends core.Pair<A, B> {
    public g_2(A a, B b) {
        super(a, b);
    }
}
