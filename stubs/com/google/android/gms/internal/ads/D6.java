// Stand-in for the SDK's app-open ad loader (zzaxm) under the name the decompiled code uses; a() fills the request with a test ad.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;

import admob.CallbackHolder;

public final class D6 {
    private final String adUnitId;
    private final AdLoadCallback<u6> callback;

    public D6(Context context, String adUnitId, CallbackHolder request, int orientation, AdLoadCallback<u6> callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public void a() {
        // Always succeeds with a test ad, whereas the SDK may call onAdFailedToLoad instead.
        Oe.b.post(() -> callback.onAdLoaded(new u6(adUnitId)));
    }
}
