// Stand-in for the SDK's native-ad-loaded binder stub (zzbhn) under the name the decompiled code uses; kind 1 wraps the engine for an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import nativeads.NativeAdWrapper;

public class X9 {
    public final int kind;
    public final Object listener;

    public X9(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void a(U9 engine) {
        if (kind == 1) {
            ((NativeAdWrapper.OnNativeAdLoadedListener) listener).onNativeAdLoaded(new wc(engine));
        }
    }
}
