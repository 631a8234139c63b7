// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: logged events go to logcat (tag FA).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    /** logEvent(name, params) under its obfuscated name. */
    public void a(Bundle params, String name) {
        // Names and parameters are not checked here, unlike Firebase, which rejects events with
        // invalid or reserved names.
        StringBuilder sb = new StringBuilder("Logging event: ").append(name).append(", params: {");
        if (params != null) {
            String sep = "";
            for (String key : params.keySet()) {
                sb.append(sep).append(key).append('=').append(params.get(key));
                sep = ", ";
            }
        }
        Log.i("FA", sb.append('}').toString());
    }
}
