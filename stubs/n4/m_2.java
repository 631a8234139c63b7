// Stand-in for kotlin.collections.SetsKt (plus) under its shrunk name.
package n4;

import java.util.Set;

public final class m_2 {
    private m_2() {
    }

    public static Set y0(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
