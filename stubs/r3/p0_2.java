// Stand-in for kotlin.collections.CollectionsKt (toList) under its shrunk name.
package r3;

import java.util.List;

public final class p0_2 {
    private p0_2() {
    }

    public static List n(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}
