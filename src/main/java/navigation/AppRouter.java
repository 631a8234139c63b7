package navigation;

import android.app.Activity;

import app.tracking.Prefs;

/** The VPN manager singleton under the name the linking screen's cancel uses: open ends the connection. */
public final class AppRouter {
    public static final m4.e_2<Prefs> instance = Prefs.lazyInstance;

    private AppRouter() {
    }

    public static void open(Activity activity) {
        Prefs.newInstance().getActivity(activity);
    }
}
