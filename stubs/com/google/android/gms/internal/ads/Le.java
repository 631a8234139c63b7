// Stand-in for the SDK's background executor holder (zzcan) under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Le {
    public static final Executor a = Executors.newCachedThreadPool();

    private Le() {
    }
}
