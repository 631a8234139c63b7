package storage;

import core.SynchronizedLazy;

/** The app's Moshi under the name the config manager uses. */
public final class JsonProvider {
    public static final SynchronizedLazy<json.Moshi> lazyParser = config.JsonProvider.lazyMoshi;

    private JsonProvider() {
    }

    public static json.Moshi get() {
        return config.JsonProvider.moshi();
    }
}
