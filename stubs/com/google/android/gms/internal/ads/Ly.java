// Stand-in for the SDK's main-thread Handler (zzf) under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class Ly extends Handler {
    public Ly(Looper looper) {
        super(looper);
    }
}
