// Stand-in for de.blinkt.openvpn.core.Connection (one remote of a profile) under the name the decompiled code uses.
package app.vpn.core;

public final class RemoteEntry {
    public String host = "openvpn.example.com";
    public String port = "1194";
    public boolean useUdp = true;
    public boolean enabled = true;
    /** 0 none, 2 HTTP, 3 SOCKS5, 4 Orbot. */
    public int proxyType;
}
