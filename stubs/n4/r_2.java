// Stand-in for kotlin.collections.CollectionsKt (plus) under its shrunk name.
package n4;

import java.util.List;

public final class r_2 {
    private r_2() {
    }

    public static List q0(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
