/*
 * Static only: repeating the same event stores true again and writes another log line under the
 * PointMarkTool tag.
 */
package app.events;

import android.util.Log;

import app.tracking.Prefs;

/**
 * Records that a one-time user event happened, as a flag in the app's preferences.
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void log(String event) {
        Prefs.setFlag(event);
        Log.i("PointMarkTool", "flag ".concat(event));
    }
}
