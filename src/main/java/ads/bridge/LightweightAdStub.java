/*
 * Implements BaseAdStub with no working ad behaviour: getters return null, false or an empty
 * Bundle, and lifecycle, display and listener setter calls do nothing. Only setCallback keeps
 * state, storing the AdCallback in a public field. tryLoadAd is the one active path. It logs that
 * Google Play services is missing or out of date, posts a task built with this instance through
 * Oe.b, and returns false.
 */
package ads.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.n8;
import com.google.android.gms.internal.ads.yd;
import com.google.android.gms.internal.ads.z6;

import wrapper.ObjectWrapper;

public final class LightweightAdStub extends BaseAdStub {
    /**
     * Written only by setCallback and never read inside this class.
     */
    public AdCallback callback;

    @Override
    public final AdCallback getAdListener() {
        // Stays null even after setAdListener, because that setter discards its argument.
        return null;
    }

    @Override
    public final String getAdapterVersion() {
        return null;
    }

    @Override
    public final Bundle getAdMetadata() {
        // A fresh empty Bundle on each call, never null, so callers can read keys from it without
        // a null check.
        return new Bundle();
    }

    @Override
    public final String getErrorMessage() {
        return null;
    }

    @Override
    public final MediationAdapter getMediationAdapter() {
        return null;
    }

    @Override
    public final String getMediationName() {
        return null;
    }

    @Override
    public final StringCallback getPaidEventListener() {
        // Always null, since setStringCallback and setOnPaidEventListener keep nothing.
        return null;
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final VideoOptions getVideoOptions() {
        return null;
    }

    @Override
    public final ObjectWrapper getWrappedView() {
        return null;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final boolean isLoading() {
        // Both isLoading and isReady stay false, because loadAd and tryLoadAd never start a load.
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void loadAd(AdRequest adRequest, AdRequestInfo adRequestInfo) {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void setStringCallback(StringCallback stringCallback) {
    }

    @Override
    public final void setImmersiveMode(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void setManualImpressionsEnabled(boolean z) {
    }

    @Override
    public final void setMuted(boolean z) {
    }

    @Override
    public final void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {
    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {
    }

    @Override
    public final void show() {
    }

    @Override
    public final void showOnce() {
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setCallback(AdCallback adCallback) {
        // The only setter here that keeps its argument.
        this.callback = adCallback;
    }

    @Override
    public final void setPlacementListener(PlacementListener placementListener) {
    }

    @Override
    public final void setRewardedListener(z6 z6Var) {
    }

    @Override
    public final void setAppEventListener(n8 n8Var) {
    }

    @Override
    public final void setCustomRenderedAdListener(yd ydVar) {
    }

    @Override
    public final void setAdListener(AdListener adListener) {
    }

    @Override
    public final void setVideoController(VideoController videoController) {
    }

    @Override
    public final void setAdSizeListener(AdSizeListener adSizeListener) {
    }

    @Override
    public final void setRequestConfiguration(RequestConfiguration requestConfiguration) {
    }

    @Override
    public final boolean tryLoadAd(AdRequest adRequest) {
        // The warning is logged first. The follow-up task is posted rather than run inline, so it
        // runs after tryLoadAd has already returned false.
        Se.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        Oe.b.post(new androidx.activity.j_2(13, this));
        return false;
    }
}
