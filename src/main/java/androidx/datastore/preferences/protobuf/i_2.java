package androidx.datastore.preferences.protobuf;

import app.tracking.Prefs;

/** The VPN manager singleton under the shrunk name some callers use. */
public final class i_2 {
    private i_2() {
    }

    public static Prefs l() {
        return Prefs.newInstance();
    }
}
