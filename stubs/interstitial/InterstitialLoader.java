// Stand-in for InterstitialAd.load under the name the decompiled code uses; every request is filled with a test ad.
package interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.internal.ads.Oe;

import admob.LoadCallback;
import consumer.ActivityConsumer;

public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    public static void load(Context context, String adUnitId, LoadCallback request, AdLoadCallback<ActivityConsumer> callback) {
        Oe.b.post(() -> callback.onAdLoaded(new ActivityConsumer(adUnitId)));
    }
}
