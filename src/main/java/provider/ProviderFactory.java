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
        return ContextHolder.getContext();
    }
}
