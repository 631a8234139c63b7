// Stand-in for com.google.android.gms.ads.AdLoader under the name the decompiled code uses.
package admob;

import android.content.Context;

import ads.bridge.AdRequest;
import com.google.android.gms.internal.ads.Hd;

public final class AdLoader {
    private final Hd loader;

    public AdLoader(Context context, Hd loader) {
        this.loader = loader;
    }

    /**
     * Ignores its argument and sends a new AdRequest, unlike AdLoader.loadAd, which loads with the
     * caller's request.
     */
    public void load(LoadCallback request) {
        loader.I2(new AdRequest(), null);
    }
}
