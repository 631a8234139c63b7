/*
 * One class stands in for three one-argument lambdas of the server list screen; the index fixed at
 * construction picks the branch of invoke, and each branch returns Unit. Branch 0 sends a tap
 * straight to ServersActivity.selectServer or through a confirm dialog. Branch 1 copies
 * ServerRepo.servers into the activity's rows and notifies the adapter. The default branch drives
 * the activity's lazy refresh animator.
 */
package app.vpn.connect;

import android.animation.ObjectAnimator;

import com.obdeno.cat.compose.ServersActivity;
import com.obdeno.common.bean.VPServer;

import java.util.ArrayList;
import java.util.List;

import app.ui.ServerAdapter;
import app.ads.AdDialog;
import callbacks.DialogCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.tracking.Prefs;
import app.tracking.ServerRepo;
import vpn.VpnLevel;
import vpn.VpnState;
import com.obdeno.cat.R;

/**
 * Three callbacks for ServersActivity chosen by index: 0 picks a server, 1 reloads the list, and
 * any other value toggles the animation.
 */
public final class ServersCallback extends Lambda implements Function1 {
    public final int index;
    public final ServersActivity activity;

    public ServersCallback(ServersActivity serversActivity, int index) {
        // Arity 1, the number of parameters invoke takes.
        super(1);
        this.index = index;
        activity = serversActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        int mode = this.index;
        ServersActivity serversActivity = activity;
        switch (mode) {
            case 0:
                // The selected VPServer must be non-null.
                VPServer it = (VPServer) obj;
                // A null argument throws NullPointerException naming it, before any state is read.
                Intrinsics.checkNotNullParameter(it, "it");
                Lazy lazyPrefs = Prefs.lazyInstance;
                Prefs.newInstance().getClass();
                // Example: LEVEL_CONNECTED opens the dialog, while LEVEL_NOTCONNECTED selects the
                // server with no prompt.
                VpnLevel level = VpnState.level;
                // While not connected or after an auth failure, the server is switched at once. In
                // any other state, a dialog asks first, and its callback carries the chosen
                // server.
                if (level == VpnLevel.LEVEL_AUTH_FAILED || level == VpnLevel.LEVEL_NOTCONNECTED) {
                    ServersActivity.selectServer(serversActivity, it);
                } else {
                    int serverType = ServersActivity.DEFAULT_SERVER_TYPE;
                    AdDialog dialog = new AdDialog(serversActivity.getActivity(), R.layout.dialog_disconnect);
                    // Attached before show, so the dialog's confirm action already carries the
                    // tapped server.
                    dialog.onConfirm = new DialogCallback(serversActivity, 2, it);
                    dialog.show();
                }
                return unit;
            case 1:
                // The Integer argument is not used. Only ServerRepo.servers is read.
                Integer num = (Integer) obj;
                boolean isFinishing = serversActivity.isFinishing();
                kotlin.Unit unit2 = Unit.INSTANCE;
                // Skipped while the activity is finishing, so a closing screen's adapter is not
                // updated.
                if (!isFinishing) {
                    List servers = ServerRepo.servers;
                    // A null repository list leaves the current rows as they are.
                    if (servers != null) {
                        ArrayList arrayList = serversActivity.servers;
                        // clear before addAll replaces the rows rather than appending. For
                        // example, 3 old rows plus 5 from the repository leaves 5, not 8.
                        arrayList.clear();
                        // The rows are the same VPServer objects the repository holds, so
                        // latencies written into them by a refresh show on the next notify.
                        arrayList.addAll(servers);
                        ServerAdapter serverAdapter = serversActivity.serverAdapter;
                        // serverAdapter must be initialized by now; otherwise this throws the
                        // uninitialized-property exception.
                        if (serverAdapter != null) {
                            // Signalled after the whole list is replaced, since rows may have been
                            // added, removed or reordered.
                            serverAdapter.observable.notifyChanged();
                        } else {
                            // This helper always throws, so the throw below is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("serverAdapter");
                            throw null;
                        }
                    }
                    return unit2;
                }
                return unit2;
            default:
                // The argument must be a non-null Boolean. true starts the animator and false
                // pauses it.
                Boolean bIsForeground = (Boolean) obj;
                // On a finishing screen, the argument is not even checked.
                if (!serversActivity.isFinishing()) {
                    // A null argument throws NullPointerException here.
                    Intrinsics.checkNotNull(bIsForeground);
                    boolean zBooleanValue = ((Boolean) bIsForeground).booleanValue();
                    // The lazy holder creates the animator on first access, so the first toggle
                    // builds it.
                    kotlin.Lazy animatorLazy = serversActivity.refreshAnimator;
                    if (zBooleanValue) {
                        ((ObjectAnimator) animatorLazy.getValue()).start();
                    } else {
                        ((ObjectAnimator) animatorLazy.getValue()).pause();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
