/*
 * Two no-argument actions for the velocity screen, chosen by index, where invoke always delegates
 * to execute and returns Unit. Index 0 logs the locate OK button event and opens the loading
 * screen with type 1. Any other index asks the velocity screen to show an ad or finish.
 */
package app.vpn.connect;

import android.content.Context;
import android.content.Intent;

import com.obdeno.cat.compose.LoadingActivity;
import com.obdeno.cat.compose.VelocityActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.tracking.AnalyticsTracker;

public final class LocateOkAction extends Lambda implements Function0 {
    public final int index;
    /**
     * Serves as the Context for the launch in one branch and as the target of showAdOrFinish in
     * the other.
     */
    public final VelocityActivity activity;

    public LocateOkAction(VelocityActivity velocityActivity, int index) {
        super(0);
        this.index = index;
        activity = velocityActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        // Both branches behave the same; the real split by index happens in execute.
        switch (this.index) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final void execute() {
        switch (index) {
            case 0:
                AnalyticsTracker.trackFirebaseEvent("Locate_OK_button_click");
                int defaultIndex = VelocityActivity.DEFAULT_INDEX;
                Context activity2 = ((VelocityActivity) activity).getActivity();
                Intrinsics.checkNotNullParameter(activity2, "context");
                Intent intent = new Intent(activity2, LoadingActivity.class);
                // Type 1 matches what ConnectEndingAnimAction passes for its index 2, while the
                // speed-button path passes 0.
                intent.putExtra("type", 1);
                activity2.startActivity(intent);
                return;
            default:
                int i2 = VelocityActivity.DEFAULT_INDEX;
                ((VelocityActivity) activity).showAdOrFinish();
                return;
        }
    }
}
