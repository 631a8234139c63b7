// Stand-in for kotlin-reflect's OverridingUtil under the name the decompiled code uses.
package m5;

import java.util.Collection;

public final class l_2 {
    public static final l_2 d = new l_2();
    public void h(j5.f_2 name, Collection fromSupertypes, Collection fromCurrent, L4.f_2 current, O4.s_2 strategy) {
    }
}
