// Stand-in for the SDK's flag table (zzbes) under the name the decompiled code uses; b gates background loading of open ads (off).
package com.google.android.gms.internal.ads;

public final class E8 {
    public static final a8 b = new a8(Boolean.FALSE);

    private E8() {
    }
}
