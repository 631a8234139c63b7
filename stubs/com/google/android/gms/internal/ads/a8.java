// Stand-in for an SDK feature flag (zzbdb) under the name the decompiled code uses; k() reads its value, here always the default.
package com.google.android.gms.internal.ads;

public final class a8 {
    private final Object value;

    public a8(Object value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
