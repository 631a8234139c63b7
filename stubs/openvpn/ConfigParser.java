// Stand-in for de.blinkt.openvpn.core.ConfigParser (.ovpn reader) under the name the decompiled code uses.
package openvpn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.vpn.core.RemoteEntry;
import app.vpn.profile.VpnProfile;

public final class ConfigParser {
    public static final String INLINE_TAG = "[[INLINE]]";
    private final HashMap<String, List<List<String>>> options = new HashMap<>();

    public static final class ConfigParseError extends IOException {
        public ConfigParseError(String message) {
            super(message);
        }
    }

    /** Reads directives (one a line, "#" and ";" comments, quoted arguments) and inline <tag> blocks. */
    public void parseConfig(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            List<String> args = split(line);
            if (args.isEmpty()) continue;
            String first = args.get(0);
            if (first.startsWith("<") && first.endsWith(">") && !first.startsWith("</")) {
                String tag = first.substring(1, first.length() - 1);
                StringBuilder body = new StringBuilder();
                String inner;
                while (true) {
                    inner = in.readLine();
                    if (inner == null) throw new ConfigParseError("No closing </" + tag + ">");
                    if (inner.trim().equals("</" + tag + ">")) break;
                    body.append(inner).append('\n');
                }
                args = new ArrayList<>();
                args.add(tag);
                args.add(INLINE_TAG + body);
            } else if (first.startsWith("--")) {
                args.set(0, first.substring(2));
            }
            options.computeIfAbsent(args.get(0), k -> new ArrayList<>()).add(args);
        }
    }

    public VpnProfile convertProfile() throws ConfigParseError {
        VpnProfile p = new VpnProfile();
        p.needsAuth = has("client") || has("pull");
        p.caFile = arg("ca", 1);
        p.certFile = arg("cert", 1);
        p.privateKeyFile = arg("key", 1);
        p.forceAuth = has("peer-fingerprint");
        String pkcs12 = arg("pkcs12", 1);
        if (pkcs12 != null) p.certFile = pkcs12;
        boolean userPass = has("auth-user-pass");
        if (pkcs12 != null) p.type = userPass ? VpnProfile.TYPE_USERPASS_PKCS12 : VpnProfile.TYPE_PKCS12;
        else if (p.certFile != null) p.type = userPass ? VpnProfile.TYPE_USERPASS_CERTIFICATES : VpnProfile.TYPE_CERTIFICATES;
        else if (userPass) p.type = VpnProfile.TYPE_USERPASS;
        else if (has("secret")) {
            p.type = VpnProfile.TYPE_STATICKEYS;
            p.keyFile = arg("secret", 1);
        }
        String tlsKey = arg("tls-crypt", 1) != null ? arg("tls-crypt", 1) : arg("tls-auth", 1);
        if (tlsKey != null) {
            p.requiresKey = true;
            p.keyFile = tlsKey;
        }
        if (has("tls-remote")) {
            p.useRoutes = true;
            p.port = 0;
        } else if (has("verify-x509-name")) {
            String kind = arg("verify-x509-name", 2);
            p.useRoutes = true;
            p.port = "name-prefix".equals(kind) ? 1 : "name".equals(kind) ? 2 : 3;
        }
        String ip = arg("ifconfig", 1), mask = arg("ifconfig", 2);
        // With a peer address in place of a netmask (net30), the own address stands alone.
        if (ip != null) p.certName = mask != null && VpnProfile.findCert(ip + " " + mask) != null ? VpnProfile.findCert(ip + " " + mask) : ip + "/32";
        p.allowAll = has("redirect-gateway");
        StringBuilder dns = new StringBuilder(), routes = new StringBuilder();
        for (List<String> o : all("dhcp-option")) {
            if (o.size() >= 3 && o.get(1).equalsIgnoreCase("DNS")) dns.append(o.get(2)).append('\n');
        }
        for (List<String> o : all("route")) {
            if (o.size() >= 2) routes.append(o.get(1)).append(o.size() >= 3 ? " " + o.get(2) : "").append('\n');
        }
        p.dnsList = dns.toString().trim();
        p.ipRoutes = routes.toString().trim();
        if (arg("cipher", 1) != null) p.cipher = arg("cipher", 1);
        if (arg("data-ciphers", 1) != null) p.dataCipher = arg("data-ciphers", 1);
        for (List<String> o : all("providers")) p.allowWeakCipher |= o.contains("legacy");
        String compat = arg("compat-mode", 1);
        if (compat != null) {
            String[] v = (compat + ".0.0").split("\\.");
            try {
                p.mtu = Integer.parseInt(v[0]) * 10000 + Integer.parseInt(v[1]) * 100 + Integer.parseInt(v[2]);
            } catch (NumberFormatException e) {
                throw new ConfigParseError("Bad compat-mode " + compat);
            }
        }
        for (List<String> o : all("http-proxy-option")) p.proxyOptions += String.join(" ", o) + "\n";

        String proto = arg("proto", 1) == null ? "udp" : arg("proto", 1);
        String port = arg("port", 1) == null ? "1194" : arg("port", 1);
        int proxy = has("socks-proxy") ? 3 : has("http-proxy") ? 2 : 0;
        List<RemoteEntry> remotes = new ArrayList<>();
        for (List<String> o : all("remote")) {
            if (o.size() < 2) throw new ConfigParseError("remote without a host");
            RemoteEntry r = new RemoteEntry();
            r.host = o.get(1);
            r.port = o.size() >= 3 ? o.get(2) : port;
            r.useUdp = !(o.size() >= 4 ? o.get(3) : proto).startsWith("tcp");
            r.proxyType = proxy;
            remotes.add(r);
        }
        if (remotes.isEmpty()) {
            RemoteEntry r = new RemoteEntry();
            r.port = port;
            r.useUdp = !proto.startsWith("tcp");
            remotes.add(r);
        }
        p.remotes = remotes.toArray(new RemoteEntry[0]);
        return p;
    }

    private boolean has(String name) {
        return options.containsKey(name);
    }

    private List<List<String>> all(String name) {
        List<List<String>> list = options.get(name);
        return list == null ? new ArrayList<>() : list;
    }

    /** Argument i of the last occurrence of the directive, or null. */
    private String arg(String name, int i) {
        List<List<String>> list = options.get(name);
        if (list == null) return null;
        List<String> last = list.get(list.size() - 1);
        return i < last.size() ? last.get(i) : null;
    }

    private static List<String> split(String line) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = null;
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"') quoted = false;
                else if (c == '\\' && i + 1 < line.length()) cur.append(line.charAt(++i));
                else cur.append(c);
            } else if (c == '"') {
                quoted = true;
                if (cur == null) cur = new StringBuilder();
            } else if (Character.isWhitespace(c)) {
                if (cur != null) out.add(cur.toString());
                cur = null;
            } else if ((c == '#' || c == ';') && cur == null) {
                break;
            } else {
                if (cur == null) cur = new StringBuilder();
                cur.append(c);
            }
        }
        if (cur != null) out.add(cur.toString());
        return out;
    }
}
