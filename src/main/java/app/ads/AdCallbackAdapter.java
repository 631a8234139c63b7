/*
 * Adapts one show callback to two kinds of receiver: an ad source paired with its AdState, or a
 * mediation adapter paired with its event listener. For the AdState pairing, a click is recorded
 * with AdController, a close passes true to onResult, a show runs onFinish and a failure passes
 * false. Kinds 0 and 1 behave the same in every callback. For the listener pairing only a close
 * does anything.
 */
package app.ads;

import adcallback.ShowCallback;
import adcallback.ShowError;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.kw;
import com.obdeno.common.bean.AdSource;

import event.AdEventListener;

import kotlin.jvm.functions.Function1;

/**
 * Reports ad clicks and delivers the show result to an AdState, or forwards the
 * close event to a mediation listener.
 */
public final class AdCallbackAdapter extends ShowCallback {
    /**
     * Selects the branch in each callback. The first constructor stores the caller's kind
     * unchanged, so any value other than 0 or 1 sends that instance down the listener branches.
     */
    public final int kind;
    public final Object klass;          // AdSource or AbstractAdViewAdapter
    public final Object id;             // AdState or AdEventListener

    // Kinds 0 and 1: ad source with its state
    public AdCallbackAdapter(AdSource source, AdState state, int kind) {
        this.kind = kind;
        this.klass = source;
        this.id = state;
    }

    // Kind 2: mediation adapter with its listener
    public AdCallbackAdapter(AbstractAdViewAdapter klass, AdEventListener listener) {
        this.kind = 2;
        this.klass = klass;
        this.id = listener;
    }

    @Override
    public final void onClicked() {
        switch (kind) {
            case 0:
                String format = AdController.TAG;
                // The click is logged with the source's ad number, the state's serverHost and its
                // placement's advName, in that argument order.
                String placementId = ((AdSource) klass).getAdNumber();
                AdState state = (AdState) id;
                String advName = state.serverHost;
                String advSys = state.placement.advName;
                AdController.recordClick(placementId, advName, advSys);
                return;

            case 1:
                String format1 = AdController.TAG;
                String placementId1 = ((AdSource) klass).getAdNumber();
                AdState state1 = (AdState) id;
                String advName1 = state1.serverHost;
                String advSys1 = state1.placement.advName;
                AdController.recordClick(placementId1, advName1, advSys1);
                return;

            default:
                return;
        }
    }

    @Override
    public final void onClosed() {
        switch (kind) {
            case 0:
                // A close counts as a completed show, so onResult gets true. A null callback is
                // skipped.
                Function1 onResult = ((AdState) id).onResult;
                if (onResult != null) onResult.invoke(Boolean.TRUE);
                return;

            case 1:
                Function1 onResult1 = ((AdState) id).onResult;
                if (onResult1 != null) onResult1.invoke(Boolean.TRUE);
                return;

            // Every kind except 0 and 1 lands here, where id is cast to AdEventListener and then
            // to kw before g is called. A non-listener id fails the cast.
            default:
                ((kw) (AdEventListener) id).g();
                return;
        }
    }

    @Override
    public final void onShown() {
        // Kinds 0 and 1 report the show through the state's onFinish; kind 2 ignores it.
        if (kind == 0 || kind == 1) {
            kotlin.jvm.functions.Function0 onFinish = ((AdState) id).onFinish;
            if (onFinish != null) onFinish.invoke();
        }
    }

    @Override
    public final void onFailed(ShowError error) {
        switch (kind) {
            case 0:
                // Unlike onShown, a failure does not call onFinish; only onResult hears about it,
                // with false.
                Function1 onResult = ((AdState) id).onResult;
                if (onResult != null) onResult.invoke(Boolean.FALSE);
                return;

            case 1:
                Function1 onResult1 = ((AdState) id).onResult;
                if (onResult1 != null) onResult1.invoke(Boolean.FALSE);
                return;

            default:
                return;
        }
    }
}
