/*
 * Turns each VPN log callback into a status update that is posted on the owner's handler.
 */
package app.tracking;

import android.content.Intent;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import ui.StatusUpdateTask;

import vpn.VpnLevel;
import vpnstatus.VpnLogCallback;

public final class LogListener implements VpnLogCallback {
    public final Prefs owner;

    public LogListener(Prefs owner) {
        this.owner = owner;
    }

    @Override
    public final void newLog(String text, String detail, int code, VpnLevel level, Intent intent) {
        Intrinsics.checkNotNullParameter(level, "level");
        int ordinal = level.ordinal();
        // Level ordinal 0 maps to state 3, ordinal 5 maps to state 1, and any other ordinal maps
        // to state 2.
        int state = ordinal != 0 ? ordinal != 5 ? 2 : 1 : 3;
        Prefs owner = this.owner;
        ((Handler) owner.handlerLazy.getValue()).post(new StatusUpdateTask(state, owner));
    }
}
