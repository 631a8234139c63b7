/*
 * Holds one Context in a volatile static, so a value set on one thread is seen on all; getContext
 * returns null until setContext runs.
 */
package appcontext;

import android.content.Context;

/** The application context, set by BaseApp when the app starts. */
public final class ContextHolder {
    private static volatile Context context;

    private ContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context value) {
        context = value;
    }
}
