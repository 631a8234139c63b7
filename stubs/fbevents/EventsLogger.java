// Stand-in for com.facebook.appevents.AppEventsLogger: events go to logcat (tag AppEvents).
package fbevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import fbsdk.SdkCore;

public final class EventsLogger {
    public static final EventsLoggerCompanion companion = new EventsLoggerCompanion();

    /** AppEventsLoggerImpl. */
    public static final class Delegate {
        private final String applicationId;

        Delegate(String applicationId) {
            this.applicationId = applicationId;
        }

        public void logEvent(Bundle params, String name) {
            // Names and parameters go unchecked here, whereas the SDK drops events whose names
            // break its identifier rules.
            StringBuilder sb = new StringBuilder("Logging event ").append(name).append(" for app ").append(applicationId).append(": {");
            if (params != null) {
                String sep = "";
                for (String key : params.keySet()) {
                    sb.append(sep).append(key).append('=').append(params.get(key));
                    sep = ", ";
                }
            }
            Log.i("AppEvents", sb.append('}').toString());
        }
    }

    public final Delegate delegate;

    public EventsLogger(Context context) {
        delegate = new Delegate(SdkCore.getApplicationId());
    }
}
