/*
 * A plain WebView plus one stored float, which changes only through setCornerRadius.
 */
package actions;

import android.content.Context;
import android.webkit.WebView;

/** The web view of the privacy consent dialog; cornerRadius is what its RoundOutline clips to. */
public final class PrivacyWebView extends WebView {
    private float cornerRadius;

    public PrivacyWebView(Context context) {
        super(context);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Makes the view ask its outline provider again, so the new radius takes effect at once.
        invalidateOutline();
    }
}
