// Stand-in for kotlin-reflect's scope and storage helpers (getContributedDescriptors$default, getValue) under the name the decompiled code uses.
package C4;

import java.util.Collections;

public final class F_2 {
    public static Object P(Object scope, Object filter, int mask) { return Collections.emptyList(); }
    public static Object S(Object value, Object property) { return value instanceof java.util.Map ? value : Collections.emptyMap(); }
}
