package provider;

import android.content.Context;

import appcontext.ContextHolder;

/**
 * Supplies the application context to the lazies that need it (AdController.contextLazy).
 */
public final class ProviderFactory {

    private ProviderFactory() {
    }

    public static Context create() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            throw new IllegalStateException("The application context is not set yet");
        }
        return context;
    }
}
