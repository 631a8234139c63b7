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

    /** Objects.equal. */
    public static boolean o(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** MaterialAttributes.resolveBoolean: the theme's boolean attribute, else the fallback. */
    public static boolean L(android.content.Context context, int attr, boolean fallback) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == android.util.TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return fallback;
    }
}
