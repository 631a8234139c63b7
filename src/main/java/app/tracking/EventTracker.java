/*
 * Each call builds a new AdjustEvent for the token, lets the caller's function add to it, sends it
 * and logs the token; client holds no state.
 */
package app.tracking;

import android.util.Log;

import analytics.EventClient;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import kotlin.jvm.functions.Function1;

/**
 * Sends Adjust events for the ad flow; the optional function adds callback parameters first.
 */
public final class EventTracker {

    public static final EventClient client = new EventClient();

    private EventTracker() {
    }

    public static void track(String token, Function1 params) {
        AdjustEvent event = new AdjustEvent(token);
        if (params != null) {
            // Runs before trackEvent, so whatever it adds goes out with the event; its return
            // value is ignored.
            params.invoke(event);
        }
        Adjust.trackEvent(event);
        Log.i("PointMarkTool", "埋点啦".concat(token));
    }
}
