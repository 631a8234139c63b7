// Stand-in for the SDK's logging helper (zzm) under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Se {
    private static final String TAG = "Ads";

    private Se() {
    }

    public static void d(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }

    public static void h(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }
}
