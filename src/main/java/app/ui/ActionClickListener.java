/*
 * Click listener that branches on mode. Mode 0 passes a server item to its adapter's click
 * callback. Any other mode closes an ad activity and reports true to the ad state's result
 * callback. Owner and payload are stored as Object and cast for each mode, so a listener built
 * with a mismatched pair throws ClassCastException when clicked.
 */
package app.ui;

import android.view.View;

import app.ads.AdState;

import com.obdeno.cat.compose.NavIntAdActivity;
import com.obdeno.common.bean.VPServer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the server-item branch, and every other value selects the ad-activity branch.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (i) {
            case 0:
                ServerAdapter adapter = (ServerAdapter) owner;
                VPServer item = (VPServer) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The callback is a mutable adapter field, so a click that arrives before it is
                // assigned is ignored.
                Function1 function1 = adapter.onServerClick;
                if (function1 != null) {
                    function1.invoke(item);
                    return;
                }
                return;
            default:
                NavIntAdActivity activity = (NavIntAdActivity) owner;
                AdState state = (AdState) payload;
                AdState pending = NavIntAdActivity.pendingAd;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // finish runs before the callback, so the result is still reported while the
                // activity closes. A null state only closes the activity.
                activity.finish();
                if (state != null) {
                    Function1 function12 = state.onResult;
                    if (function12 != null) {
                        function12.invoke(Boolean.TRUE);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
