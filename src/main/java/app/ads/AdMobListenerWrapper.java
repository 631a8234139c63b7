/*
 * Keeps the AdState it is built with, rejecting null, as an AdEventListener.
 */
package app.ads;

import admob.AdEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobListenerWrapper implements AdEventListener {
    public final AdState iAdMob;

    public AdMobListenerWrapper(AdState iAdMob) {
        Intrinsics.checkNotNullParameter(iAdMob, "iAdMob");
        this.iAdMob = iAdMob;
    }
}
