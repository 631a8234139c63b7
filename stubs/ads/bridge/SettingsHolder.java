// Stand-in for the SDK's flag store (zzba.zzc()) under the name the decompiled code uses; every flag reads its default.
package ads.bridge;

import com.google.android.gms.internal.ads.a8;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public final Flags config = new Flags();

    public static final class Flags {
        public Object get(a8 flag) {
            return flag.k();
        }
    }
}
