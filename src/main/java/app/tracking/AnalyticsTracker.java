/*
 * Sends analytics events to three sinks: Adjust events identified by token, Firebase Analytics
 * events with a Bundle, and Meta app events that are sent at most once per name. Meta events
 * raised before eventsLogger exists are queued in pendingEvents as pairs of name and bundle
 * builder. AppConfigManager later creates the logger and replays the queue through trackMetaEvent.
 * An ad impression is reported to both Adjust and Firebase, chosen by placement.
 */
package app.tracking;

import analytics.AnalyticsProvider;

import android.os.Bundle;
import android.util.Log;

import app.ads.AdPlacement;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import core.Pair;

import fbevents.EventsLogger;

import kotlin.jvm.functions.Function1;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    public static final common.EventLogger tracker = new common.EventLogger();

    /**
     * Null until AppConfigManager.apply initializes the Facebook SDK. trackMetaEvent checks it to
     * decide whether to send an event or queue it.
     */
    public static EventsLogger eventsLogger;

    // Meta events recorded before the logger is created
    public static final LinkedList pendingEvents = new LinkedList<>();

    public static void trackAdShown(AdPlacement adPlacement, String source, int adType) {
        Intrinsics.checkNotNullParameter(adPlacement, "adPlament");
        Intrinsics.checkNotNullParameter(source, "source");
        // The suffix depends on the ad type: 1000 gives "open", 1002 "nav", 1003 "ban" and any
        // other value "int". For example, source "home" with type 1002 gives "homenav".
        String strConcat = source.concat(adType != 1000 ? adType != 1002 ? adType != 1003 ? "int" : "ban" : "nav" : "open");
        int ordinal = adPlacement.ordinal();
        // Placement ordinals 0 to 3 each map to one Adjust token and one Firebase event name. A
        // later ordinal only writes the debug log line.
        if (ordinal == 0) {
            trackAdjustEvent("smtv3k", null);
            FirebaseAnalytics firebase = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("ad_show", strConcat);
            firebase.a(bundle, "start_AD_display_success");
        } else if (ordinal == 1) {
            trackAdjustEvent("tmuhud", null);
            FirebaseAnalytics firebase = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("ad_show", strConcat);
            firebase.a(bundle, "connect_AD_display_success");
        } else if (ordinal == 2) {
            trackAdjustEvent("oqjl5b", null);
            FirebaseAnalytics firebase = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("ad_show", strConcat);
            firebase.a(bundle, "home_AD_display_success");
        } else if (ordinal == 3) {
            trackAdjustEvent("r3a1w8", null);
            FirebaseAnalytics firebase = AnalyticsProvider.getAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("ad_show", strConcat);
            firebase.a(bundle, "report_AD_display_success");
        }
        Log.d("PointMarkTool", "ad_show=" + strConcat);
    }

    public static void trackFirebaseEvent(String name) {
        FirebaseAnalytics firebase = AnalyticsProvider.getAnalytics();
        Bundle bundle = new Bundle();
        // The user_ad value depends on AdUserStatus.status: one value when it is TRUE, the other
        // when it is false or null.
        bundle.putString("user_ad", Intrinsics.areEqual(AdUserStatus.status.getValue(), Boolean.TRUE) ? "amian" : "bmian");
        firebase.a(bundle, name);
        Log.i("PointMarkTool", "firebase埋点啦".concat(name));
    }

    public static void trackMetaEvent(String name, Function1 function1) {
        Intrinsics.checkNotNullParameter(name, "name");
        // each Meta event is sent only once
        if (Prefs.getFlag("meta_".concat(name))) {
            return;
        }
        EventsLogger logger = eventsLogger;
        if (logger == null) {
            // The event is queued with its builder not yet run. The builder runs when the event is
            // replayed.
            pendingEvents.add(new Pair(name, function1));
            Log.i("PointMarkTool", "meta没有初始化，缓存".concat(name));
        } else {
            Bundle bundle = new Bundle();
            if (function1 != null) {
                function1.invoke(bundle);
            }
            logger.delegate.logEvent(bundle, name);
            // The sent flag is set only after logEvent, so a queued event is not marked as sent
            // until it is replayed.
            Prefs.setFlag("meta_".concat(name));
            Log.i("PointMarkTool", "meta埋点啦".concat(name));
        }
    }

    public static void trackAdjustEvent(String token, Function1 function1) {
        AdjustEvent adjustEvent = new AdjustEvent(token);
        if (function1 != null) {
            // The optional function can add parameters to the event before it is tracked.
            function1.invoke(adjustEvent);
        }
        Adjust.trackEvent(adjustEvent);
        Log.i("PointMarkTool", "埋点啦".concat(token));
    }
}
