// Stand-in for the Facebook SDK's processed-event retry cache under the name the decompiled code uses.
package batching;

import java.util.ArrayList;
import java.util.List;

public final class ProcessedEventCache {
    public static final List<Integer> excludedIds = new ArrayList<>();
    public static final List<Integer> includedIds = new ArrayList<>();
    public static int attempts;
    private static final List pending = new ArrayList();
    public static List getPending() { return pending; }
}
