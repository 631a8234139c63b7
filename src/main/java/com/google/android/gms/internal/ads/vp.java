package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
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
public final class vp extends AdListener {
    public final AdState state;
    public final AdSource source;
    public final BannerAdView adView;
    public final ProceedTask task;
    private final AdListenerWrapper events;

    public vp(AdState state, AdSource source, BannerAdView adView, ProceedTask task) {
        this.state = state;
        this.source = source;
        this.adView = adView;
        this.task = task;
        this.events = new AdListenerWrapper(state, source, task);
    }

    @Override
    public void onAdLoaded() {
        adView.setOnPaidEventListener(new AdMobListenerWrapper(state));
        wp.loaded(state, source, 1003, new AdBindingAction(1, adView));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        events.onAdFailedToLoad(error);
    }

    @Override
    public void onAdClicked() {
        events.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        events.onAdImpression();
    }
}
