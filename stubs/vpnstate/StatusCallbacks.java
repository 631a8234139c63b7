// Stand-in for the OpenVPN service's notification hook under the name the decompiled code uses: level in, notification out.
package vpnstate;

import android.app.Notification;

import kotlin.jvm.functions.Function1;

import vpn.VpnLevel;

public final class StatusCallbacks {
    public static volatile Function1<VpnLevel, Notification> stateListener;

    private StatusCallbacks() {}
}
