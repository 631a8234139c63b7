// Stand-in for de.blinkt.openvpn.VpnProfile under the names the decompiled code uses (profiles.VpnProfile too).
package app.vpn.profile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import app.vpn.core.RemoteEntry;

public final class VpnProfile {
    public static final int TYPE_CERTIFICATES = 0, TYPE_PKCS12 = 1, TYPE_USERPASS = 3, TYPE_STATICKEYS = 4,
            TYPE_USERPASS_CERTIFICATES = 5, TYPE_USERPASS_PKCS12 = 6;

    public final UUID uuid = UUID.randomUUID();
    public String name = "converted Profile";
    public int type = TYPE_CERTIFICATES;
    public String authenName, authenPwd;
    public String caFile, certFile, privateKeyFile;
    /** Peer fingerprint checking, which may stand in for a CA. */
    public boolean forceAuth;
    /** Remote name check on (useRoutes) with its x509 type in port; type 0 is the deprecated tls-remote. */
    public boolean useRoutes;
    public int port = 3;
    /** Pulls its settings from the server (client / pull); without it certName holds the own "ip/bits". */
    public boolean needsAuth;
    public String certName;
    /** Routes everything through the tunnel (redirect-gateway); otherwise dnsList and ipRoutes must parse. */
    public boolean allowAll;
    public String dnsList = "", ipRoutes = "";
    public boolean requiresKey;
    public String keyFile;
    public String cipher = "", dataCipher = "";
    public boolean allowWeakCipher;
    /** The peer's compat-mode version, e.g. 20400 for 2.4.0; 0 when unset. */
    public int mtu;
    public String proxyOptions = "";
    /**
     * Has no remotes by default, whereas the library's profile starts with one default remote
     * entry.
     */
    public RemoteEntry[] remotes = new RemoteEntry[0];
    public final HashSet<String> allowedApps = new HashSet<>();

    public boolean needsProxyCheck() {
        return !proxyOptions.isEmpty();
    }

    /** "a.b.c.d/bits" or "a.b.c.d mask" to "a.b.c.d/bits"; null when it does not parse. */
    public static String findCert(String cidr) {
        String[] parts = cidr.trim().split("[/ ]+");
        if (parts.length != 2 || ipv4(parts[0]) < 0) return null;
        int bits;
        if (parts[1].contains(".")) {
            long mask = ipv4(parts[1]);
            if (mask < 0) return null;
            bits = Long.bitCount(mask);
            if (mask != (0xffffffffL << (32 - bits) & 0xffffffffL)) return null;
        } else {
            try {
                bits = Integer.parseInt(parts[1]);
            } catch (NumberFormatException e) {
                return null;
            }
            if (bits < 0 || bits > 32) return null;
        }
        return parts[0] + "/" + bits;
    }

    /** Each line "a.b.c.d[/bits]" or "a.b.c.d mask"; returns the valid ones as "a.b.c.d/bits". */
    public static List<String> parseAddresses(String text) {
        List<String> out = new ArrayList<>();
        for (String line : text.split("[\\n,;]")) {
            String entry = line.trim();
            if (entry.isEmpty()) continue;
            String cidr = findCert(entry.matches("[0-9.]+") ? entry + "/32" : entry);
            if (cidr != null) out.add(cidr);
        }
        return out;
    }

    private static long ipv4(String s) {
        String[] octets = s.split("\\.", -1);
        if (octets.length != 4) return -1;
        long v = 0;
        for (String o : octets) {
            try {
                int n = Integer.parseInt(o);
                if (n < 0 || n > 255) return -1;
                v = v << 8 | n;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return v;
    }
}
