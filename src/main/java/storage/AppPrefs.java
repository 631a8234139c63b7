package storage;

import app.tracking.Prefs;

/** The app's SharedPreferences (app.tracking.Prefs) under the name the linking screen uses. */
public final class AppPrefs {
    private AppPrefs() {
    }

    public static void putString(String key, String value) {
        Prefs.putString(key, value);
    }
}
