// Stand-in for the Facebook SDK's app events utilities under the name the decompiled code uses.
package appevents;

import android.content.Context;

public final class EventUtils {
    public static internal.AttributionIds getAttributionIds(Context context) { return new internal.AttributionIds(); }
    public static Object buildTree(String tree, sdk.AuthToken token, String appId) { return tree; }
}
