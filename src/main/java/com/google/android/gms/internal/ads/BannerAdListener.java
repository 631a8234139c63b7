/*
 * Banner listener for one source of a placement; AdListenerWrapper holds the state, source and
 * task, and this class adds only the loaded step.
 */
package com.google.android.gms.internal.ads;

import com.obdeno.common.bean.AdSource;

import admob.BannerAdView;
import app.ads.AdMobListenerWrapper;
import app.ads.AdState;
import app.ads.ProceedTask;
import app.ads.binder.AdBindingAction;
import ads.bridge.AdListenerWrapper;

/**
 * Banner events: a loaded banner becomes the state's ad (type 1003); clicks, impressions and
 * failures are handled as for native ads.
 */
public final class BannerAdListener extends AdListenerWrapper {
    public final BannerAdView adView;

    public BannerAdListener(AdState state, AdSource source, BannerAdView adView, ProceedTask task) {
        super(state, source, task);
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // Paid events are routed to the same state before it is marked loaded, with action kind 1
        // wrapping the view.
        adView.setOnPaidEventListener(new AdMobListenerWrapper(state));
        InterstitialLoadCallback.loaded(state, source, 1003, new AdBindingAction(1, adView));
    }
}
