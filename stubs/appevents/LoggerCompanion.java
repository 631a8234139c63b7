// Stand-in for the Facebook SDK's AppEventsLogger and Logger companions under the name the decompiled code uses: logs to logcat.
package appevents;

import android.content.Context;

public final class LoggerCompanion {
    public int kind;
    /**
     * Gives a fresh id on every call, whereas the SDK keeps one id per install.
     */
    public String getAnonymousAppDeviceId(Context context) { return "XZ" + java.util.UUID.randomUUID(); }
    public static void log(sdk.LogCategory category, String tag, String message) { android.util.Log.d(tag, message); }
}
