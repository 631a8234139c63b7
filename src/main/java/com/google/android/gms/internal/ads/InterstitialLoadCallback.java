/*
 * Receives the outcome of loading one interstitial from one AdSource, and holds the two shared
 * steps that the app-open and banner callbacks reuse. loaded copies the source's type, weight,
 * number and format into the AdState along with the action that will show the ad. failed logs and
 * hands control to the ProceedTask, which tries the next source.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.obdeno.common.bean.AdSource;

import app.ads.AdCallbackAdapter;
import app.ads.AdController;
import app.ads.AdMobListenerWrapper;
import app.ads.AdState;
import app.ads.ProceedTask;
import app.ads.binder.AdBindingAction;
import consumer.ActivityConsumer;
import kotlin.jvm.functions.Function2;

/**
 * Interstitial load result: a loaded ad becomes the state's ad (type 1001), a failure moves on to
 * the next source.
 */
public final class InterstitialLoadCallback extends AdLoadCallback<ActivityConsumer> {
    public final AdState state;
    public final AdSource source;
    public final ProceedTask task;

    public InterstitialLoadCallback(AdState state, AdSource source, ProceedTask task) {
        this.state = state;
        this.source = source;
        this.task = task;
    }

    /** Marks the state loaded with the source's weight as its priority and the given show action. */
    public static void loaded(AdState state, AdSource source, int adType, Function2 showAction) {
        state.adType = adType;
        state.priority = source.getAdWeight();
        state.adId = source.getAdNumber();
        state.adFormat = source.getAdFormat();
        // showAction is the AdBindingAction the caller built, so each ad format supplies its own
        // way to present the ad.
        state.showAction = showAction;
        // loaded is set last, so once a reader sees it true, the type, priority, id, format and
        // action are already in place.
        state.loaded = true;
        Log.d(AdController.TAG, state.placement.advName + " loaded " + source.getAdFormat() + " " + source.getAdNumber());
    }

    /** Logs the failure and tries the next source. */
    public static void failed(AdState state, AdSource source, ProceedTask task, Object error) {
        Log.d(AdController.TAG, state.placement.advName + " loadFail " + source.getAdFormat() + " " + source.getAdNumber() + " " + error);
        // The state's fields are left as they were; only proceed() moves things on.
        task.proceed();
    }

    @Override
    public void onAdLoaded(ActivityConsumer ad) {
        // Adapter kind 0, against 1 on the app-open path.
        ad.setFullScreenContentCallback(new AdCallbackAdapter(source, state, 0));
        ad.setOnPaidEventListener(new AdMobListenerWrapper(state));
        loaded(state, source, 1001, new AdBindingAction(2, ad));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        failed(state, source, task, error);
    }
}
