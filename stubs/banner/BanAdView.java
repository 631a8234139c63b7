// Stand-in for com.google.android.gms.ads.AdView under the name the decompiled code uses.
package banner;

import android.content.Context;
import android.util.AttributeSet;

public class BanAdView extends N1.j_2 {
    public BanAdView(Context context) {
        super(context, null);
    }

    public BanAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
