// Stand-in for com.facebook.FacebookSdk: holds the app id and client token; initializing records them.
package fbsdk;

import android.content.Context;
import android.util.Log;

public final class SdkCore {
    public static final SdkCore INSTANCE = new SdkCore();
    public static volatile String applicationId;
    public static volatile String clientToken;
    private static volatile boolean initialized;

    private SdkCore() {
    }

    public static synchronized void sdkInitialize(Context context) {
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new NullPointerException("context");
        }
        // The manifest is never read here, whereas the SDK loads the app id from manifest metadata
        // before this check.
        if (applicationId == null || applicationId.isEmpty()) {
            throw new SdkException("A valid Facebook app id must be set in the AndroidManifest.xml or set by calling FacebookSdk.setApplicationId before initializing the sdk.");
        }
        initialized = true;
        Log.i("FacebookSdk", "Initialized for app " + applicationId);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getApplicationId() {
        if (!initialized) {
            throw new SdkException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        return applicationId;
    }
}
