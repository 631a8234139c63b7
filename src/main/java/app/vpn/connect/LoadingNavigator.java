/*
 * Two single-argument callbacks for the loading screen, chosen by index. Both branch on the
 * screen's loadingType field, which is read at call time. Index 0 takes a Number and logs an ad
 * shown for the connect placement, labelled location when loadingType is 1 and velocity otherwise.
 * Any other index takes a Boolean, opens the locate screen when loadingType is 1 or the velocity
 * screen otherwise, and then finishes the loading screen.
 */
package app.vpn.connect;

import android.app.Activity;
import android.content.Intent;

import com.obdeno.cat.compose.LoadingActivity;
import com.obdeno.cat.compose.LocateActivity;
import com.obdeno.cat.compose.VelocityActivity;

import app.ads.AdPlacement;
import common.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.tracking.AnalyticsTracker;

public final class LoadingNavigator extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    public final LoadingActivity activity;

    public LoadingNavigator(LoadingActivity loadingActivity, int index) {
        super(1);
        this.index = index;
        activity = loadingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                int intValue = ((Number) obj).intValue();
                EventLogger tracker = AnalyticsTracker.tracker;
                // Example: loadingType 1 with argument 2 logs Q_CONNECT, location and 2; any
                // loadingType other than 1 gives the label velocity instead.
                AnalyticsTracker.trackAdShown(AdPlacement.Q_CONNECT, activity.loadingType == 1 ? "location" : "velocity", intValue);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).getClass();
                int defaultValue = LoadingActivity.DEFAULT_VALUE;
                Activity activity2 = activity.getActivity();
                LoadingActivity loadingActivity = activity;
                Intent intent = new Intent(activity2, loadingActivity.loadingType == 1 ? LocateActivity.class : VelocityActivity.class);
                loadingActivity.getActivity().startActivity(intent);
                // Finishing the loading screen after the launch keeps it out of the back stack.
                loadingActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
