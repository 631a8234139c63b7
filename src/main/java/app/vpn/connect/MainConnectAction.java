/*
 * Two unrelated no-argument actions share this class, selected by the constructor that built the
 * instance. The MainActivity constructor sets index 0. When the VPN level is neither auth-failed
 * nor not-connected and the flag is false, that index shows a disconnect dialog whose confirm runs
 * MainActivityAction with index 2. Otherwise it opens the linking screen and logs a connect-button
 * event only when the flag is false. The Action constructor sets index 1 and makes invoke return a
 * new Flow built from the target with the flag set to true.
 */
package app.vpn.connect;

import android.content.Context;
import android.content.Intent;

import com.obdeno.cat.compose.LinkingActivity;
import com.obdeno.cat.compose.MainActivity;

import actions.Action;
import app.ads.AdDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import flows.Flow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sources.Source;
import app.tracking.AnalyticsTracker;
import app.tracking.Prefs;
import vpn.VpnLevel;
import vpn.VpnState;
import com.obdeno.cat.R;

public final class MainConnectAction extends Lambda implements Function0 {
    public final int index;
    /**
     * Holds a MainActivity for index 0 or an Action for index 1; each branch casts it to the type
     * that branch needs.
     */
    public final Object target;
    /**
     * For index 0, true skips both the disconnect dialog and the analytics event and goes straight
     * to linking.
     */
    public final boolean flag;

    public MainConnectAction(Action action) {
        super(0);
        this.index = 1;
        this.target = action;
        this.flag = true;
    }

    public MainConnectAction(boolean z, MainActivity mainActivity) {
        super(0);
        this.index = 0;
        this.flag = z;
        this.target = mainActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Lazy lazyPrefs = Prefs.lazyInstance;
                Prefs.newInstance().getClass();
                VpnLevel level = VpnState.level;
                // Example: a connected level with flag false shows the dialog, while the same
                // level with flag true, or a not-connected level with either flag, opens linking.
                if ((level != VpnLevel.LEVEL_AUTH_FAILED && level != VpnLevel.LEVEL_NOTCONNECTED) && !this.flag) {
                    MainActivity mainActivity = (MainActivity) this.target;
                    boolean z = MainActivity.showRateOnResume;
                    AdDialog dialog = new AdDialog(mainActivity.getActivity(), R.layout.dialog_disconnect);
                    dialog.onConfirm = new MainActivityAction(mainActivity, 2);
                    dialog.show();
                    // break leaves the switch and reaches the shared Unit return; only index 1
                    // returns something else.
                    break;
                } else {
                    if (!this.flag) {
                        AnalyticsTracker.trackFirebaseEvent("Connect_button_click");
                    }
                    MainActivity mainActivity2 = (MainActivity) this.target;
                    boolean z2 = MainActivity.showRateOnResume;
                    Context activity = mainActivity2.getActivity();
                    Intrinsics.checkNotNullParameter(activity, "context");
                    activity.startActivity(new Intent(activity, LinkingActivity.class));
                    break;
                }
            default:
                // Unlike index 0, this branch returns a new Flow, so callers must not expect Unit;
                // the target is cast to Source at this point.
                return new Flow((Source) this.target, this.flag);
        }
        return Unit.INSTANCE;
    }
}
