/*
 * Parses the app's JSON configuration and applies it. Applying stores the config, sets up the
 * Facebook SDK once with the configured credentials or the built-in ones, and passes the ad
 * settings to AdController. Setting up the SDK creates the Meta events logger and then drains
 * AnalyticsTracker's pending queue, so events tracked before the configuration arrived are sent
 * once the logger exists. JSON that parses is also saved in preferences under CONFIG_KEY.
 */
package app.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.ads.AdController;

import appcontext.ContextHolder;

import com.obdeno.cat.tools.MyFacebookInitProvider;
import com.obdeno.common.bean.AdConfig;
import com.obdeno.common.bean.ConfigRoot;

import core.Pair;
import core.SynchronizedLazy;

import fbevents.EventsLogger;
import fbevents.EventsLoggerCompanion;

import fbsdk.SdkCore;
import fbsdk.SdkException;

import kotlin.jvm.functions.Function1;

import java.util.LinkedList;
import java.util.List;

import runtime.ArgumentChecks;
import kotlin.jvm.internal.Intrinsics;

import storage.AppGlobals;
import config.JsonProvider;

public abstract class AppConfigManager {

    /**
     * The most recently applied config. It is null until apply runs.
     */
    public static ConfigRoot config;

    public static final SynchronizedLazy lazyValue;

    static {
        DeviceInfoFactory initializer = DeviceInfoFactory.configInitializer;
        lazyValue = new SynchronizedLazy(initializer);
    }

    public static void parseAndApply(String json) {
        // Empty or null input and parse errors both leave parsed as null, so nothing is applied or
        // saved.
        Object parsed = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                parsed = JsonProvider.moshi().adapter(ConfigRoot.class).fromJson(json);
            } catch (Exception unused) {
                // invalid JSON leaves the current config untouched
            }
        }
        ConfigRoot configRoot = (ConfigRoot) parsed;
        if (configRoot != null) {
            apply(configRoot);
            // Only JSON that parsed and went through apply without an exception is saved.
            Prefs.putString("CONFIG_KEY", json);
        }
    }

    public static void apply(ConfigRoot configRoot) {
        // The config is assigned first, so it is visible even if the SDK setup below fails.
        config = configRoot;
        boolean facebookInitialized = MyFacebookInitProvider.initialized;
        AppGlobals globals = AppGlobals.INSTANCE;
        Context context = ContextHolder.getContext();
        String fbAppId = configRoot.getFbAppId();
        String fbClientToken = configRoot.getFbClientToken();
        Intrinsics.checkNotNullParameter(fbAppId, "appId");
        Intrinsics.checkNotNullParameter(fbClientToken, "clientToken");
        // SDK setup runs only while initialized is false. Later config updates skip it but still
        // update config and the ad settings.
        if (!MyFacebookInitProvider.initialized) {
            try {
                // fall back to the built-in Facebook credentials when the config has none
                if (fbAppId.length() == 0 || fbClientToken.length() == 0) {
                    SdkCore sdk = SdkCore.INSTANCE;
                    ArgumentChecks.notNullOrEmpty("YOUR_FACEBOOK_APP_ID", "applicationId");
                    SdkCore.applicationId = "YOUR_FACEBOOK_APP_ID";
                    SdkCore.clientToken = "YOUR_FACEBOOK_CLIENT_TOKEN";
                } else {
                    SdkCore sdk = SdkCore.INSTANCE;
                    ArgumentChecks.notNullOrEmpty(fbAppId, "applicationId");
                    SdkCore.applicationId = fbAppId;
                    SdkCore.clientToken = fbClientToken;
                }
                synchronized (SdkCore.class) {
                    SdkCore.sdkInitialize(context);
                }
                EventsLogger previousLogger = AnalyticsTracker.eventsLogger;
                EventsLoggerCompanion companion = EventsLogger.companion;
                // The logger must exist before the drain. While eventsLogger is null,
                // trackMetaEvent queues again, so the loop would never empty.
                AnalyticsTracker.eventsLogger = new EventsLogger(context);
                // send the events queued before the logger existed
                while (true) {
                    LinkedList pending = AnalyticsTracker.pendingEvents;
                    if (pending.isEmpty()) {
                        break;
                    }
                    // poll removes the head of the queue, so events are replayed in the order they
                    // were queued.
                    Pair pair = (Pair) pending.poll();
                    EventsLogger logger = AnalyticsTracker.eventsLogger;
                    AnalyticsTracker.trackMetaEvent((String) pair.first, (Function1) pair.second);
                }
                // If anything before this line throws, the catch only logs the error and
                // initialized stays false, so the next apply tries the setup again.
                MyFacebookInitProvider.initialized = true;
                StringBuilder sb = new StringBuilder().append("Facebook配置：appId=")
                        .append(SdkCore.getApplicationId()).append(" , clientToken=");
                ArgumentChecks.ensureInitialized();
                String token = SdkCore.clientToken;
                if (token == null) {
                    throw new SdkException("A valid Facebook client token must be set in the AndroidManifest.xml or set by calling FacebookSdk.setClientToken before initializing the sdk. Visit https://developers.facebook.com/docs/android/getting-started#add-app_id for more information.");
                }
                // The log shows the app ID, and the client token is replaced by asterisks.
                Log.i("MyFacebookInitProvider", sb.append("***").toString());
            } catch (Exception e) {
                boolean initialized = MyFacebookInitProvider.initialized;
                Log.i("MyFacebookInitProvider", "Failed to auto initialize the Facebook SDK", e);
            }
        }
        String adTag = AdController.TAG;
        configRoot.getDayMaxClickNum();
        List<AdConfig> adConfigs = configRoot.getAdConfigs();
        // A config with no ad configs leaves AdController's current settings unchanged.
        if (adConfigs != null) {
            AdController.setConfigs(adConfigs);
        }
    }
}
