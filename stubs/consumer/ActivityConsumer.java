// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (a loaded full-screen test ad) under the name the decompiled code uses.
package consumer;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdActivity;

import adcallback.ShowCallback;
import adcallback.ShowError;
import ads.bridge.AdValueParcel;
import adsdk.AdRevenueCallback;

public class ActivityConsumer {
    public final String adUnitId;
    public ShowCallback callback;
    public AdRevenueCallback paidListener;
    private boolean used;

    /**
     * The constructor is public here; the SDK's InterstitialAd is abstract and is obtained only
     * through its static load.
     */
    public ActivityConsumer(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(ShowCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(AdRevenueCallback listener) {
        this.paidListener = listener;
    }

    /** Opens AdActivity; an ad shows once, a second show fails. */
    public void show(Activity activity) {
        if (used) {
            if (callback != null) callback.onFailed(new ShowError(1, "The ad has already been shown."));
            return;
        }
        used = true;
        // It logs and opens a local test screen in place of the ad the SDK would serve.
        Log.d("Ads", "show test ad " + adUnitId);
        AdActivity.open(activity, this);
    }

    public void reportShown() {
        if (callback != null) {
            callback.onShown();
            callback.onImpression();
        }
        AdValueParcel.deliver(paidListener);
    }

    public void reportClicked() {
        if (callback != null) callback.onClicked();
    }

    public void reportClosed() {
        if (callback != null) callback.onClosed();
    }
}
