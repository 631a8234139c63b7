// Stand-in for AppCompat's ContextThemeWrapper under the name the decompiled code uses; hands on to the real one.
package g;

import android.content.Context;

public class ThemeContextWrapper extends androidx.appcompat.view.ContextThemeWrapper {
    public final int styleResId;
    public ThemeContextWrapper(Context base, int styleResId) {
        super(base, styleResId);
        this.styleResId = styleResId;
    }
}
