// Stand-in for kotlin.collections.EmptyList under its shrunk name.
package n4;

public final class t_2 {
    public static final java.util.List a = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
