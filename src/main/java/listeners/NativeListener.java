/*
 * Takes a native ad that has finished loading for one ad state and sends its paid events to a
 * wrapper around that state. It then reports the load for that state and source, together with a
 * binding action that carries the ad.
 */
package listeners;

import com.google.android.gms.internal.ads.InterstitialLoadCallback;
import com.obdeno.common.bean.AdSource;

import app.ads.AdMobListenerWrapper;
import app.ads.AdState;
import app.ads.binder.AdBindingAction;
import nativeads.NativeAdWrapper;

/**
 * Native load result for one state: the loaded ad becomes the state's ad (type 1002), bound into a
 * layout by AdBindingAction kind 3. Only kind 9 is used.
 */
public final class NativeListener implements NativeAdWrapper.OnNativeAdLoadedListener {
    public final AdState state;
    public final AdSource source;

    public NativeListener(AdState state, int kind, AdSource source) {
        this.state = state;
        this.source = source;
    }

    @Override
    public void onNativeAdLoaded(NativeAdWrapper ad) {
        // The paid-event listener is attached before the ad is passed on, so no paid event is
        // missed once the ad is bound.
        ad.setOnPaidEventListener(new AdMobListenerWrapper(state));
        InterstitialLoadCallback.loaded(state, source, 1002, new AdBindingAction(3, ad));
    }
}
