// Stand-in for com.google.android.gms.ads.AdView as the decompiled loader creates it, under the name it uses.
package admob;

import android.content.Context;

public class BannerAdView extends banner.BanAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
