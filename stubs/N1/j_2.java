// Stand-in for com.google.android.gms.ads.BaseAdView under the name the decompiled code uses: a banner filled with a test ad; a() destroys it.
package N1;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.Oe;

import admob.AdSize;
import admob.LoadCallback;
import ads.bridge.AdValueParcel;
import adsdk.AdRevenueCallback;

public abstract class j_2 extends FrameLayout {
    public AdSize adSize;
    public AdListener listener;
    public AdRevenueCallback paidListener;
    public boolean loaded;
    private boolean impressed;
    private boolean destroyed;

    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here; the real ad view keeps the id, and its loadAd throws IllegalStateException
     * when none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setOnPaidEventListener(AdRevenueCallback listener) {
        this.paidListener = listener;
    }

    /**
     * Never requests or fails here: it shows a local text view and calls onAdLoaded, unlike the
     * real loadAd, which fetches an ad over the network.
     */
    public void loadAd(LoadCallback request) {
        Oe.b.post(() -> {
            if (destroyed) {
                return;
            }
            TextView content = new TextView(getContext());
            content.setText("Test Ad " + (adSize != null ? adSize : ""));
            content.setGravity(Gravity.CENTER);
            content.setBackgroundColor(Color.LTGRAY);
            content.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                    listener.onAdOpened();
                }
            });
            removeAllViews();
            addView(content, new LayoutParams(-1, -1));
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
            if (isAttachedToWindow()) {
                recordImpression();
            }
        });
    }

    private void recordImpression() {
        if (!loaded || impressed || destroyed) {
            return;
        }
        impressed = true;
        if (listener != null) {
            listener.onAdImpression();
        }
        AdValueParcel.deliver(paidListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        recordImpression();
    }

    /** destroy() */
    public void a() {
        destroyed = true;
        removeAllViews();
    }
}
