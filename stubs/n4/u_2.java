// Stand-in for kotlin.collections.EmptyMap under its shrunk name.
package n4;

public final class u_2 {
    public static final java.util.Map a = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
