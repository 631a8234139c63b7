// Stand-in for de.blinkt.openvpn.core.OpenVPNThreadv3 (the OpenVPN 3 client thread) under the name the decompiled code uses.
package vpn;

import java.util.Arrays;

import net.openvpn.ovpn3.ClientAPI_OpenVPNClient;

public class VpnClient extends ClientAPI_OpenVPNClient {
    /** Ordinal of the level the last event gave. */
    public static volatile int state = VpnLevel.LEVEL_NOTCONNECTED.ordinal();

    /** An INFO event goes to the log; any other names a state of the connection. */
    public static void handleEvent(VpnClient client, VpnEvent event) {
        if (event.error) VpnState.logInfo("error event " + event.name + ": " + event.info);
        if ("INFO".equals(event.name)) {
            VpnState.logInfo(event.info);
            return;
        }
        VpnLevel level = levelOf(event.name);
        state = level.ordinal();
        VpnState.updateState(event.name, event.info, 0, level);
    }

    static VpnLevel levelOf(String name) {
        if (Arrays.asList("CONNECTING", "WAIT", "RECONNECTING", "RESOLVE", "TCP_CONNECT").contains(name)) return VpnLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET;
        if (Arrays.asList("AUTH", "GET_CONFIG", "ASSIGN_IP", "ADD_ROUTES", "AUTH_PENDING").contains(name)) return VpnLevel.LEVEL_CONNECTING_SERVER_REPLIED;
        if ("CONNECTED".equals(name)) return VpnLevel.LEVEL_CONNECTED;
        if ("DISCONNECTED".equals(name) || "EXITING".equals(name)) return VpnLevel.LEVEL_NOTCONNECTED;
        if ("AUTH_FAILED".equals(name)) return VpnLevel.LEVEL_AUTH_FAILED;
        return VpnLevel.UNKNOWN_LEVEL;
    }
}
