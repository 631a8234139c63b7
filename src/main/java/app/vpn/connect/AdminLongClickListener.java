/*
 * Handles a long press on a view of the about screen: when the shared counter it was given reads
 * exactly 5, it shows a short toast, and in every case it reports the long press as handled.
 */
package app.vpn.connect;

import android.view.View;
import android.widget.Toast;

import com.obdeno.cat.compose.AboutUsActivity;

import kotlin.jvm.internal.Intrinsics;
import internal.IntHolder;

public final class AdminLongClickListener implements View.OnLongClickListener {
    /**
     * Counter shared with whoever created this listener; the listener only reads it, so reaching 5
     * depends on code elsewhere.
     */
    public final IntHolder clickCount;
    public final AboutUsActivity activity;

    public AdminLongClickListener(IntHolder clickCount, AboutUsActivity activity) {
        this.clickCount = clickCount;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = AboutUsActivity.DEFAULT_VALUE;
        IntHolder clickCount = this.clickCount;
        Intrinsics.checkNotNullParameter(clickCount, "$clickCount");
        AboutUsActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (clickCount.value == 5) {
            Toast.makeText(activity.getActivity(), "good Admin", 0).show();
        }
        // Returning true marks the long press as handled, so the view does not also deliver a
        // click for it.
        return true;
    }
}
