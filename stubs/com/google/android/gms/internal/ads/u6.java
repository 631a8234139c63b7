// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd under the name the decompiled code uses; b() shows it.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import consumer.ActivityConsumer;

public class u6 extends ActivityConsumer {
    public u6(String adUnitId) {
        super(adUnitId);
    }

    public void b(Activity activity) {
        show(activity);
    }
}
