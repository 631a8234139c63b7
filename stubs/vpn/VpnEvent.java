// Stand-in for net.openvpn.ovpn3.ClientAPI_Event under the name the decompiled code uses.
package vpn;

public final class VpnEvent {
    public final String name, info;
    public final boolean error;

    public VpnEvent(String name, String info, boolean error) {
        this.name = name;
        this.info = info;
        this.error = error;
    }
}
