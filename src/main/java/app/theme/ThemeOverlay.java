/*
 * Wraps a context with the theme overlay named by the materialThemeOverlay attribute, then applies
 * any android:theme or app theme attribute from the same attribute set on top of it. The original
 * context is returned when no overlay is set, or when the context is already a wrapper holding
 * that same overlay, so repeated calls do not stack wrappers.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obdeno.cat.R;

import g.ThemeContextWrapper;

public abstract class ThemeOverlay {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] styleAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int resId = a.getResourceId(0, 0);
        a.recycle();

        boolean alreadyWrapped = (context instanceof ThemeContextWrapper)
            && ((ThemeContextWrapper) context).styleResId == resId;

        if (resId == 0 || alreadyWrapped) {
            return context;
        }

        ThemeContextWrapper wrapper = new ThemeContextWrapper(context, resId);
        TypedArray a2 = context.obtainStyledAttributes(attrs, themeAttrs);
        int resId2 = a2.getResourceId(0, 0);
        int resId3 = a2.getResourceId(1, 0);
        a2.recycle();

        // android:theme (index 0) takes priority over the app theme attribute (index 1); for
        // example 0 and X gives X. With force set to true, applyStyle overrides values the overlay
        // already set.
        int themeId = resId2 != 0 ? resId2 : resId3;
        if (themeId != 0) {
            wrapper.getTheme().applyStyle(themeId, true);
        }
        return wrapper;
    }
}
