/*
 * Holds one placement's load result. load creates it and stores it in states, show compares
 * priority and adType across states, and preloadAll keeps entries whose createdAt is under an hour
 * old.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AdState {
    public int priority;
    public int adType;
    public Function2 showAction;
    public Function1 onResult;
    public Function0 onFinish;
    public boolean loaded;
    public final AdPlacement placement;
    public String serverHost;
    public String adId;
    public String adFormat;
    public final long createdAt;

    public AdState(AdPlacement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        this.placement = placement;
        serverHost = "";
        adId = "";
        adFormat = "";
        createdAt = System.currentTimeMillis();
    }
}
