// Stand-in for the SDK's IAdListener binder interface under the name the decompiled code uses.
package ads.bridge;

public interface AdListener {
    void onAdClicked();

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();
}
