// Stand-in for net.openvpn.ovpn3.ClientAPI_Event under the name the decompiled code uses.
package vpn;

public final class VpnEvent {
}
