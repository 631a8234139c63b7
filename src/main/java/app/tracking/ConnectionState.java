package app.tracking;

/** The VPN manager singleton's lazy under the name the ad code reads. */
public final class ConnectionState {
    public static final core.Lazy<Prefs> lazyInstance = Prefs.lazyInstance;

    private ConnectionState() {
    }
}
