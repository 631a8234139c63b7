// Stand-in for com.google.android.gms.ads.nativead.NativeAdView: records the impression once shown, clicks on its asset views.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import nativeads.NativeAdWrapper;

public class NativeAdView extends FrameLayout {
    private NativeAdWrapper nativeAd;
    private final View.OnClickListener click = v -> {
        if (nativeAd != null) nativeAd.performClick();
    };

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void asset(View view) {
        // Replaces any click listener the view already had.
        if (view != null) view.setOnClickListener(click);
    }

    public void setHeadlineView(View view) {
        asset(view);
    }

    public void setBodyView(View view) {
        asset(view);
    }

    public void setMediaView(MediaView view) {
        asset(view);
    }

    public void setIconView(View view) {
        asset(view);
    }

    public void setCallToActionView(View view) {
        asset(view);
    }

    public void setNativeAd(NativeAdWrapper ad) {
        nativeAd = ad;
        if (ad != null && isAttachedToWindow()) ad.recordImpression();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Counts the impression on window attach alone, without the SDK's on-screen check; wc's
        // recordImpression ignores repeats.
        if (nativeAd != null) nativeAd.recordImpression();
    }
}
