/*
 * No-argument actions on the main screen, chosen by index, which invoke forwards to execute before
 * returning Unit. Indices 0 and 1 simulate taps on the connect button and on the third action
 * button through the view binding, so the buttons' own click listeners do the actual work. Any
 * other index opens the connection-result screen with action 2. MainConnectAction uses index 2 as
 * the confirm handler of its disconnect dialog.
 */
package app.vpn.connect;

import android.content.Context;
import android.content.Intent;

import com.obdeno.cat.compose.ConnectEndingActivity;
import com.obdeno.cat.compose.MainActivity;

import binding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import databinding.MainBinding;

public final class MainActivityAction extends Lambda implements Function0 {
    public final int index;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int index) {
        super(0);
        this.index = index;
        activity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                execute();
                return unit;
            case 1:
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
                boolean z = MainActivity.showRateOnResume;
                LayoutBinding binding = activity.viewBinding;
                // The view must already be inflated and bound; if the binding is still null,
                // checkNotNull throws.
                Intrinsics.checkNotNull(binding);
                ((MainBinding) binding).ivConnect.performClick();
                return;
            case 1:
                boolean z2 = MainActivity.showRateOnResume;
                LayoutBinding binding2 = activity.viewBinding;
                Intrinsics.checkNotNull(binding2);
                ((MainBinding) binding2).ivThirdAction.performClick();
                return;
            default:
                boolean z3 = MainActivity.showRateOnResume;
                Context activity2 = ((MainActivity) activity).getActivity();
                Intrinsics.checkNotNullParameter(activity2, "context");
                Intent intent = new Intent(activity2, ConnectEndingActivity.class);
                // Action 2 is distinct from 0 and 1, the two values LinkingFinishAction sends for
                // connected and not connected.
                intent.putExtra("action", 2);
                activity2.startActivity(intent);
                return;
        }
    }
}
