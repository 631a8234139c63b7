// Stand-in for the Facebook SDK's AppEventsLoggerImpl under the name the decompiled code uses: events go to logcat.
package appevents;

import android.os.Bundle;

public final class EventLoggerImpl {
    public static final class Companion {
        public FlushBehavior getFlushBehavior() { return FlushBehavior.AUTO; }
    }
    public static final Companion companion = new Companion();
    public void logEvent(Bundle parameters, String name) { android.util.Log.d("AppEvents", name + " " + parameters); }
    /**
     * Drops valueToSum, which the SDK records as the event's value.
     */
    public void logEventImplicitly(String name, Object valueToSum, Bundle parameters, boolean implicit, Object sessionId) { logEvent(parameters, name); }
}
