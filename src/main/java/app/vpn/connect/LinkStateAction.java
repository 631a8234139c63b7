/*
 * Single-argument callbacks that record an ad having been shown. Two shared instances exist, one
 * for the linking flow and one for the splash flow. invoke expects a Number and reads its int
 * value. It passes that value, together with a placement and a screen label, to the analytics
 * tracker and then returns Unit. Index 0 pairs the connect placement with the label linking, and
 * any other index pairs the start placement with splash.
 */
package app.vpn.connect;

import app.ads.AdPlacement;
import common.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.tracking.AnalyticsTracker;

public final class LinkStateAction extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Shared instances created once when the class loads and holding no mutable state, so callers
     * can reuse them instead of allocating new ones.
     */
    public static final LinkStateAction LINKING_INSTANCE;
    public static final LinkStateAction SPLASH_INSTANCE;
    public final int index;

    static {
        LINKING_INSTANCE = new LinkStateAction(0);
        SPLASH_INSTANCE = new LinkStateAction(1);
    }

    public LinkStateAction(int index) {
        super(1);
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Number; any other type throws ClassCastException, and null throws
        // NullPointerException.
        int intValue = ((Number) obj).intValue();
        AdPlacement connectPlacement = AdPlacement.Q_CONNECT;
        kotlin.Unit unit = Unit.INSTANCE;
        AdPlacement adPlacement = AdPlacement.Q_START;
        int mode = this.index;
        // The mode alone picks the pair. For example, SPLASH_INSTANCE called with 3 takes the
        // outer default branch and then its inner default branch, so trackAdShown receives
        // Q_START, splash and 3.
        switch (mode) {
            case 0:
                switch (mode) {
                    case 0:
                        EventLogger tracker = AnalyticsTracker.tracker;
                        AnalyticsTracker.trackAdShown(connectPlacement, "linking", intValue);
                        break;
                    default:
                        EventLogger tracker2 = AnalyticsTracker.tracker;
                        AnalyticsTracker.trackAdShown(adPlacement, "splash", intValue);
                        break;
                }
                return unit;
            default:
                switch (mode) {
                    case 0:
                        EventLogger tracker = AnalyticsTracker.tracker;
                        AnalyticsTracker.trackAdShown(connectPlacement, "linking", intValue);
                        break;
                    default:
                        EventLogger tracker2 = AnalyticsTracker.tracker;
                        AnalyticsTracker.trackAdShown(adPlacement, "splash", intValue);
                        break;
                }
                return unit;
        }
    }
}
