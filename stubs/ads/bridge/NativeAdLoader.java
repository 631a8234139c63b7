// Stand-in for the SDK's IAdLoaderBuilder (native ads) under the name the decompiled code uses; its loader fills every request with a test native ad.
package ads.bridge;

import com.google.android.gms.internal.ads.Hd;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.U9;
import com.google.android.gms.internal.ads.X9;

public final class NativeAdLoader {
    public final String adUnitId;
    public X9 nativeListener;
    public AdListener adListener;

    public NativeAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(X9 listener) {
        this.nativeListener = listener;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public Hd buildAdLoader() {
        return new Hd() {
            @Override
            public void I2(AdRequest adRequest, Pd pd) {
                Oe.b.post(() -> {
                    if (nativeListener != null) {
                        nativeListener.a(new U9(adUnitId, adListener));
                    }
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                });
            }
        };
    }
}
