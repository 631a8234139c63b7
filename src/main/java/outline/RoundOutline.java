/*
 * Gives a view a rounded-rectangle outline covering its full size, and works out the corner radius
 * each time the outline is asked for.
 */
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import actions.PrivacyWebView;

/** Rounded outline of a view: kind 1 uses the privacy web view's cornerRadius, any other kind a pill (half the height). */
public final class RoundOutline extends ViewOutlineProvider {
    public final View target;
    public final int kind;

    public RoundOutline(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Example: a 48 px tall view of any kind other than 1 gets radius 24, so its ends are full
        // semicircles. Kind 1 casts target, so target must then be a PrivacyWebView.
        float radius = kind == 1 ? ((PrivacyWebView) target).getCornerRadius() : view.getHeight() / 2f;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
