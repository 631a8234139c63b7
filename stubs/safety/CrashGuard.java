// Stand-in for the Facebook SDK's CrashShieldHandler under the name the decompiled code uses.
package safety;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public static boolean isDisabled(Object owner) { return disabled.contains(owner); }
    /**
     * Only marks the owner; the SDK's handler also reports the error.
     */
    public static void handle(Object owner, Throwable error) { disabled.add(owner); }
}
