// Stand-in for the SDK's native ad engine (zzbgx) under the name the decompiled code uses: a test native ad built from the request.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import ads.bridge.AdListener;

public class U9 {
    public final String adUnitId;
    public final AdListener listener;
    public boolean destroyed;

    public U9(String adUnitId, AdListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /** Headline. */
    public String n() {
        return "Test Ad";
    }

    /** Body. */
    public String u() {
        return "Test native ad for " + adUnitId;
    }

    /** Call to action. */
    public String o() {
        return "Open";
    }

    /** Media content's main image. */
    public Drawable g() {
        return new ColorDrawable(Color.LTGRAY);
    }

    /** Destroy. */
    public void x() {
        // Only sets the flag; wc.recordImpression records nothing once it is set.
        destroyed = true;
    }
}
