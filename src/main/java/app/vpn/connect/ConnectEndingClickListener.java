/*
 * Click handler for two buttons on the connection-result screen, chosen by index. Index 0 logs a
 * speed-button analytics event and opens the loading screen with type 0, leaving the result screen
 * open. Any other index logs a reconnect event, opens the linking screen and finishes the result
 * screen, so it is not left under the linking screen in the back stack.
 */
package app.vpn.connect;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obdeno.cat.compose.ConnectEndingActivity;
import com.obdeno.cat.compose.LinkingActivity;
import com.obdeno.cat.compose.LoadingActivity;

import kotlin.jvm.internal.Intrinsics;
import app.tracking.AnalyticsTracker;

public final class ConnectEndingClickListener implements View.OnClickListener {
    /**
     * 0 selects the speed action and every other value selects reconnect.
     */
    public final int index;
    public final ConnectEndingActivity activity;

    public ConnectEndingClickListener(ConnectEndingActivity connectEndingActivity, int index) {
        this.index = index;
        activity = connectEndingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                int i = ConnectEndingActivity.ACTION_CONNECTED;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker.trackFirebaseEvent("Network_speed_button_click");
                Context activity2 = activity.getActivity();
                Intrinsics.checkNotNullParameter(activity2, "context");
                Intent intent = new Intent(activity2, LoadingActivity.class);
                // Type 0 matches what ConnectEndingAnimAction passes for its index 1, so both
                // routes open the loading screen in the same way.
                intent.putExtra("type", 0);
                activity2.startActivity(intent);
                return;
            default:
                int action = ConnectEndingActivity.ACTION_CONNECTED;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AnalyticsTracker.trackFirebaseEvent("Reconnect_click");
                Context activity3 = activity.getActivity();
                Intrinsics.checkNotNullParameter(activity3, "context");
                activity3.startActivity(new Intent(activity3, LinkingActivity.class));
                activity.finish();
                return;
        }
    }
}
