package storage;

import android.content.SharedPreferences;

import app.tracking.Prefs;
import core.SynchronizedLazy;

/** The app's SharedPreferences (app.tracking.Prefs) under the name the analytics and config code use. */
public final class LocalStore {
    public static final SynchronizedLazy<SharedPreferences> lazyStore = Prefs.lazyPrefs;

    private LocalStore() {
    }

    public static void putString(String key, String value) {
        Prefs.putString(key, value);
    }

    public static boolean isMarked(String key) {
        return Prefs.getFlag(key);
    }

    public static void mark(String key) {
        Prefs.setFlag(key);
    }
}
