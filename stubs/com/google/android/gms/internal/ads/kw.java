// Stand-in for the SDK's mediation event forwarder (zzbrw) under the name the decompiled code uses; g() reports an ad closed.
package com.google.android.gms.internal.ads;

import android.util.Log;

import event.AdEventListener;

public class kw implements AdEventListener {
    public void g() {
        Log.d("Ads", "mediation ad closed");
    }
}
