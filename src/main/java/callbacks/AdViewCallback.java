/*
 * Kotlin one-argument callback that reports an ad impression to AnalyticsTracker, pairing the
 * stored placement with the layout's screen key.
 */
package callbacks;

import app.ads.AdPlacement;
import app.tracking.AnalyticsTracker;
import com.obdeno.cat.BanNavAdLayout;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * A layout's ad was shown: kind 1 reports the placement with the layout's screen key and the ad type
 * it receives.
 */
public final class AdViewCallback implements Function1 {
    public final AdPlacement placement;
    public final BanNavAdLayout layout;

    public AdViewCallback(AdPlacement placement, int kind, BanNavAdLayout layout) {
        this.placement = placement;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object adType) {
        // The argument arrives as a boxed Number and is unboxed to int; an argument that is not a
        // Number fails with ClassCastException.
        AnalyticsTracker.trackAdShown(placement, layout.getUniKey(), ((Number) adType).intValue());
        return Unit.INSTANCE;
    }
}
