/*
 * Bundles several no-argument actions for the connection-result screen, each picked by the index
 * given at construction. Index 0 returns a loaded blink animation. Indices 1 and 2 open the
 * loading screen with type 0 or 1. Any other index sets the main screen's rate-on-resume flag and
 * asks the result screen to show an ad or finish. invoke only dispatches and returns Unit for
 * every index but 0, while execute does the navigation work.
 */
package app.vpn.connect;

import android.content.Context;
import android.content.Intent;
import android.view.animation.AnimationUtils;

import com.obdeno.cat.compose.ConnectEndingActivity;
import com.obdeno.cat.compose.LoadingActivity;
import com.obdeno.cat.compose.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectEndingAnimAction extends Lambda implements Function0 {
    /**
     * Fixed for the life of the object, so one instance always performs the same action.
     */
    public final int index;
    public final ConnectEndingActivity activity;

    public ConnectEndingAnimAction(ConnectEndingActivity connectEndingActivity, int index) {
        super(0);
        this.index = index;
        activity = connectEndingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Index 0 returns the Animation itself rather than Unit, so callers using this
                // index must treat the result as an Animation; the activity serves as the Context
                // for loading the resource.
                return AnimationUtils.loadAnimation((ConnectEndingActivity) activity, com.obdeno.cat.R.anim.blink);
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    /**
     * invoke never routes index 0 here; a direct call with 0 would take the default branch.
     */
    public final void execute() {
        switch (index) {
            case 1:
                int action1 = ConnectEndingActivity.ACTION_CONNECTED;
                Context activity2 = ((ConnectEndingActivity) activity).getActivity();
                Intrinsics.checkNotNullParameter(activity2, "context");
                Intent intent = new Intent(activity2, LoadingActivity.class);
                // Passes type 0, where the index 2 case below passes 1, so the loading screen can
                // tell the two launches apart.
                intent.putExtra("type", 0);
                activity2.startActivity(intent);
                return;
            case 2:
                int action2 = ConnectEndingActivity.ACTION_CONNECTED;
                Context activity3 = ((ConnectEndingActivity) activity).getActivity();
                Intrinsics.checkNotNullParameter(activity3, "context");
                Intent intent2 = new Intent(activity3, LoadingActivity.class);
                intent2.putExtra("type", 1);
                activity3.startActivity(intent2);
                return;
            default:
                // The static flag is set before leaving this screen, so any later reader sees it
                // as true.
                MainActivity.showRateOnResume = true;
                int action3 = ConnectEndingActivity.ACTION_CONNECTED;
                ((ConnectEndingActivity) activity).showAdOrFinish();
                return;
        }
    }
}
