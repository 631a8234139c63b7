// Stand-in for the SDK's NativeAd implementation (zzbgy) under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import ads.bridge.AdValueParcel;
import adsdk.AdRevenueCallback;
import nativeads.NativeAdWrapper;

public class wc extends NativeAdWrapper {
    public final U9 a;
    public final vc c;
    public AdRevenueCallback paidListener;
    private boolean impressed;

    public wc(U9 engine) {
        this.a = engine;
        this.c = new vc(new ColorDrawable(Color.GRAY));
    }

    @Override
    public void setOnPaidEventListener(AdRevenueCallback listener) {
        this.paidListener = listener;
    }

    @Override
    public void recordImpression() {
        // Records at most one impression per wrapper, and none after the engine's x().
        if (impressed || a.destroyed) {
            return;
        }
        impressed = true;
        if (a.listener != null) {
            a.listener.onAdImpression();
        }
        AdValueParcel.deliver(paidListener);
    }

    @Override
    public void performClick() {
        if (a.listener != null) {
            a.listener.onAdClicked();
            a.listener.onAdOpened();
        }
    }
}
