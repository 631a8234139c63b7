// Stand-in for the SDK's client API entry (zzay's zzb) under the name the decompiled code uses; AdLoaderBuilder asks it for loaders.
package ads.bridge;

public final class AdManager {
    public NativeAdLoader newAdLoaderBuilder(String adUnitId) {
        return new NativeAdLoader(adUnitId);
    }
}
