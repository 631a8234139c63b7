package base;

import android.content.Context;

import appcontext.ContextHolder;

/** The application context under the name the ad code uses. */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return ContextHolder.getContext();
    }
}
