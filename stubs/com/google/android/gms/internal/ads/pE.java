// Stand-in for the Play services helpers R8 merged into com.google.android.gms.internal.ads.pE.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.Task;

public final class pE {
    private pE() {
    }

    /** Tasks.call(executor, callable). */
    public static Task f(Callable<?> callable, Executor executor) {
        return Task.call(executor, callable);
    }
}
