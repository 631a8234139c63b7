// Stand-in for the OpenVPN 3 core client (net.openvpn.ovpn3.ClientAPI_OpenVPNClient); no native core, control messages go to the log.
package net.openvpn.ovpn3;

import vpn.VpnState;

public class ClientAPI_OpenVPNClient {
    public void post_cc_msg(String msg) {
        VpnState.logInfo("control message sent: " + msg.trim());
    }
}
