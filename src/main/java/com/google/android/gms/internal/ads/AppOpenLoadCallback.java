/*
 * Receives the outcome of loading one app-open ad from one AdSource for a placement's AdState. On
 * success it attaches a full-screen callback and a paid-event listener, both bound to the same
 * state, then records the ad through InterstitialLoadCallback.loaded. On failure,
 * InterstitialLoadCallback.failed logs the error and lets the ProceedTask try the next source.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.obdeno.common.bean.AdSource;

import app.ads.AdCallbackAdapter;
import app.ads.AdMobListenerWrapper;
import app.ads.AdState;
import app.ads.ProceedTask;
import app.ads.binder.AdBindingAction;

/**
 * App-open load result: a loaded ad becomes the state's ad (type 1000), a failure moves on to the
 * next source.
 */
public final class AppOpenLoadCallback extends AdLoadCallback<u6> {
    public final AdState state;
    public final AdSource source;
    public final ProceedTask task;

    public AppOpenLoadCallback(AdState state, AdSource source, ProceedTask task) {
        this.state = state;
        this.source = source;
        this.task = task;
    }

    @Override
    public void onAdLoaded(u6 ad) {
        // Adapter kind 1 here, where the interstitial path passes 0.
        ad.setFullScreenContentCallback(new AdCallbackAdapter(source, state, 1));
        ad.setOnPaidEventListener(new AdMobListenerWrapper(state));
        InterstitialLoadCallback.loaded(state, source, 1000, new AdBindingAction(4, ad));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        InterstitialLoadCallback.failed(state, source, task, error);
    }
}
