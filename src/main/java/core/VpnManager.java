package core;

import app.tracking.Prefs;

/** The VPN manager singleton under the name the home screen uses. */
public final class VpnManager {
    public static final Prefs instance = Prefs.newInstance();

    private VpnManager() {
    }
}
