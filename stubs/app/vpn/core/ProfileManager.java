// Stand-in for de.blinkt.openvpn.core.ProfileManager (profiles by UUID, kept in memory) under the name the decompiled code uses.
package app.vpn.core;

import java.util.HashMap;

import app.vpn.profile.VpnProfile;

public final class ProfileManager {
    public static ProfileManager instance;
    public final HashMap<String, VpnProfile> profiles = new HashMap<>();

    public static synchronized void ensureLoaded() {
        // Starts empty and reads no saved profiles from storage, unlike the VPN library's manager,
        // which loads them when first created.
        if (instance == null) instance = new ProfileManager();
    }

    public static synchronized VpnProfile get(String uuid) {
        ensureLoaded();
        synchronized (instance) {
            return uuid == null ? null : instance.profiles.get(uuid);
        }
    }
}
