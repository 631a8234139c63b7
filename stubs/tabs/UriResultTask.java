// Stand-in for AndroidX browser's onRelationshipValidationResult relay under the name the decompiled code uses.
package tabs;

import android.net.Uri;
import android.os.Bundle;

/**
 * When run, passes the stored relationship validation result unchanged to the wrapper's callback.
 */
public final class UriResultTask implements Runnable {
    private final CallbackWrapper wrapper;
    private final int relation;
    private final Uri origin;
    private final boolean result;
    private final Bundle extras;
    public UriResultTask(CallbackWrapper wrapper, int relation, Uri origin, boolean result, Bundle extras) {
        this.wrapper = wrapper; this.relation = relation; this.origin = origin; this.result = result; this.extras = extras;
    }
    @Override public void run() { wrapper.callback.onRelationshipValidationResult(relation, origin, result, extras); }
}
