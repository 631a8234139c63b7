// Stand-in for de.blinkt.openvpn.core.OpenVPNThreadv3 (the OpenVPN 3 client thread) under the name the decompiled code uses.
package vpn;

import net.openvpn.ovpn3.ClientAPI_OpenVPNClient;

public class VpnClient extends ClientAPI_OpenVPNClient {
    /**
     * Ignores events, where OpenVPNThreadv3 updates the VPN status.
     */
    public static void handleEvent(VpnClient client, VpnEvent event) {
    }
}
