// Stand-in for FirebaseRemoteConfigSettings.Builder under the name the decompiled code uses.
package androidx.emoji2.text;

import remoteconfig.RemoteConfigSettingsBuilder;

public final class v_2 extends RemoteConfigSettingsBuilder {
    public v_2(int kind) {
    }
}
