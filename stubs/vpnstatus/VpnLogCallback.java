// Stand-in for de.blinkt.openvpn.core.VpnStatus.StateListener under the name the decompiled code uses.
package vpnstatus;

import android.content.Intent;

import vpn.VpnLevel;

public interface VpnLogCallback {
    void newLog(String state, String message, int resId, VpnLevel level, Intent intent);
}
