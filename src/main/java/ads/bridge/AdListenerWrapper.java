/*
 * Each instance is tied to one state, source and task, so a failure hands all three on and the
 * fallback continues from this source.
 */
package ads.bridge;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.InterstitialLoadCallback;
import com.obdeno.common.bean.AdSource;

import app.ads.AdController;
import app.ads.AdState;
import app.ads.ProceedTask;
import kotlin.jvm.functions.Function0;

/**
 * Native (and banner) ad events for one state: a failure tries the next source, a click is counted,
 * an impression reports the show through the state's onFinish.
 */
public class AdListenerWrapper extends AdListener {
    public final AdState state;
    public final AdSource source;
    public final ProceedTask task;

    public AdListenerWrapper(AdState state, AdSource source, ProceedTask task) {
        this.state = state;
        this.source = source;
        this.task = task;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        InterstitialLoadCallback.failed(state, source, task, error);
    }

    @Override
    public void onAdClicked() {
        // Recorded under the source's ad number, the state's server host and its placement's
        // advName.
        AdController.recordClick(source.getAdNumber(), state.serverHost, state.placement.advName);
    }

    @Override
    public void onAdImpression() {
        // Read into a local once, so the null test and the call see the same function; with none
        // set, an impression reports nothing.
        Function0 onFinish = state.onFinish;
        if (onFinish != null) {
            onFinish.invoke();
        }
    }
}
