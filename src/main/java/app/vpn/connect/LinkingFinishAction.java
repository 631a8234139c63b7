/*
 * Callback run when linking ends. It opens the connection-result screen with an action extra
 * derived from the connected flag fixed at construction, then finishes the linking screen. The
 * Boolean argument is only unboxed, so a null argument throws, but its value does not affect the
 * result.
 */
package app.vpn.connect;

import android.content.Context;
import android.content.Intent;

import com.obdeno.cat.compose.ConnectEndingActivity;
import com.obdeno.cat.compose.LinkingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinkingFinishAction extends Lambda implements Function1 {
    public final boolean connected;
    public final LinkingActivity activity;

    public LinkingFinishAction(LinkingActivity linkingActivity, boolean z) {
        super(1);
        this.connected = z;
        activity = linkingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        // A connected value of true gives action 0, and false gives action 1.
        int action = !connected ? 1 : 0;
        int i = LinkingActivity.DEFAULT_VALUE;
        LinkingActivity activity2 = activity;
        Context activity3 = activity2.getActivity();
        Intrinsics.checkNotNullParameter(activity3, "context");
        Intent intent = new Intent(activity3, ConnectEndingActivity.class);
        intent.putExtra("action", action);
        activity3.startActivity(intent);
        // Finishing the linking screen after the launch keeps it out of the back stack.
        activity2.finish();
        return Unit.INSTANCE;
    }
}
