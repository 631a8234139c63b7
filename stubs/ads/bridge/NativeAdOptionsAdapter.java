// Stand-in for the SDK's fallback loader (zzeo) used when building the real loader fails; it loads nothing.
package ads.bridge;

import com.google.android.gms.internal.ads.Hd;

public final class NativeAdOptionsAdapter extends Hd {
    public NativeAdOptionsAdapter(NativeAdOptions options) {
    }
}
