// Stand-in for the SDK's AdListener-to-IAdListener adapter (zzg) under the name the decompiled code uses.
package ads.bridge;

/**
 * Relays only the click, impression, load and open events. The SDK's adapter also passes close and
 * load-failure events to the AdListener.
 */
public final class AdListenerAdapter implements AdListener {
    public final com.google.android.gms.ads.AdListener listener;

    public AdListenerAdapter(com.google.android.gms.ads.AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        listener.onAdOpened();
    }
}
