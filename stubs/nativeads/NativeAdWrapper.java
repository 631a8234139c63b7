// Stand-in for com.google.android.gms.ads.nativead.NativeAd under the name the decompiled code uses.
package nativeads;

import adsdk.AdRevenueCallback;

public abstract class NativeAdWrapper implements b2.c_2 {
    public abstract void setOnPaidEventListener(AdRevenueCallback listener);

    /** Called by NativeAdView once the ad is on screen. */
    public abstract void recordImpression();

    public abstract void performClick();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAdWrapper ad);
    }
}
