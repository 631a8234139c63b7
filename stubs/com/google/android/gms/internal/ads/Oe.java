// Stand-in for the SDK's thread holder (zzf.zza / zzb) under the name the decompiled code uses: b posts to the main thread.
package com.google.android.gms.internal.ads;

import android.os.Looper;

public final class Oe {
    public static final Ly b = new Ly(Looper.getMainLooper());

    private Oe() {
    }
}
