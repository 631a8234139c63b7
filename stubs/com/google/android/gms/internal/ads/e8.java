// Stand-in for the SDK's flag registry (zzbcn) under the name the decompiled code uses; a(context) initialises flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class e8 {
    public static final a8 K9 = new a8(Boolean.FALSE);

    private e8() {
    }

    /**
     * Does nothing here, whereas the SDK loads flag values at this point.
     */
    public static void a(Context context) {
    }
}
