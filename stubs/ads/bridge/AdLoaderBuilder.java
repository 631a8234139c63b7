// Stand-in for the SDK's remote-builder call (zzau) that creates an IAdLoaderBuilder, under the name the decompiled code uses.
package ads.bridge;

import android.content.Context;

import com.google.android.gms.internal.ads.wb;

/**
 * Ignores the context, the adapter and the remote flag, so create() always returns a fresh
 * in-process NativeAdLoader from AdManager. The SDK instead creates its builder through its remote
 * service.
 */
public final class AdLoaderBuilder {
    private final AdManager manager;
    private final String adUnitId;

    public AdLoaderBuilder(AdManager manager, Context context, String adUnitId, wb adapter) {
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return manager.newAdLoaderBuilder(adUnitId);
    }
}
