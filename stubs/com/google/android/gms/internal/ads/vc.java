// Stand-in for the SDK's NativeAd.Image implementation (zzbgw) under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class vc {
    public final Drawable b;

    public vc(Drawable drawable) {
        this.b = drawable;
    }
}
