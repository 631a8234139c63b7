// Stand-in for the Facebook SDK's FacebookSdk under the name the decompiled code uses; no SDK is configured here.
package sdk;

import android.content.Context;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();
    public static final Object requestCompanion = new Object();
    public static Context context;
    /**
     * Always true, whereas FacebookSdk reads a stored flag that is false by default.
     */
    public static boolean isEventUsageLimited(Context context) { return true; }
    public static Context getContext() { return context; }
    public static String getAppId() { return ""; }
}
