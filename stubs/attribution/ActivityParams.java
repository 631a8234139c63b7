// Stand-in for the Facebook SDK's AppEventsLoggerUtility under the name the decompiled code uses.
package attribution;

import android.content.Context;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityParams {
    /**
     * Ignores ids and context, whereas the SDK also adds attribution and device fields.
     */
    public static JSONObject build(ActivityType type, internal.AttributionIds ids, String anonymousId, boolean limitEventUsage, Context context) throws JSONException {
        JSONObject params = new JSONObject();
        params.put("event", type.name());
        params.put("anon_id", anonymousId);
        params.put("application_tracking_enabled", !limitEventUsage);
        return params;
    }
}
