/*
 * Runs one app-open load attempt as a Runnable. It passes the stored context, the unit id, the
 * request's callback and the result callback into a new D6, then calls its a(). The stored fields
 * are all set in the constructor and are read only in run.
 */
package tasks;

import android.content.Context;
import android.util.Log;

import admob.LoadCallback;
import com.google.android.gms.internal.ads.D6;
import com.google.android.gms.internal.ads.AppOpenLoadCallback;

/**
 * Background start of an open-ad load; kind 4 loads through D6 with the given orientation code.
 * A failure is logged, so the load simply ends.
 */
public final class LoadRunnable implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final LoadCallback request;
    public final AppOpenLoadCallback callback;

    public LoadRunnable(Context context, String adUnitId, LoadCallback request, AppOpenLoadCallback callback, int kind, int extra) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only IllegalStateException is caught and logged. Any other exception from the load still
        // propagates out of run to whoever executes this runnable.
        try {
            new D6(context, adUnitId, request.callback, 3, callback).a();
        } catch (IllegalStateException e) {
            Log.w("Ads", "Failed to load app open ad.", e);
        }
    }
}
