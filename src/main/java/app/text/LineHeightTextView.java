/*
 * Text view whose setTextAppearance also copies a line height from the appearance style, using
 * readDimensionAttr to pick the first usable dimension. The height is applied only when pE.L
 * returns true for textAppearanceLineHeightEnabled and a non-negative size is found.
 */
package app.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.internal.ads.pE;
import com.obdeno.cat.R;

import styles.StyleAttrs;

/*
 * Text view that applies the line height of a text appearance when the theme flag allows it.
 */
public final class LineHeightTextView extends AppCompatTextView {
    public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (pE.L(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            TypedArray sa = context.getTheme().obtainStyledAttributes(resid, StyleAttrs.ATTRS);
            // Indices 1 and 2 of StyleAttrs.ATTRS are tried in that order. The array is recycled
            // right after the read.
            int lineHeight = readDimensionAttr(getContext(), sa, 1, 2);
            sa.recycle();
            if (lineHeight >= 0) {
                setLineHeight(lineHeight);
            }
        }
    }

    /*
     * Returns the first dimension found at the given indices, resolving theme attribute references.
     */
    public static int readDimensionAttr(Context context, TypedArray sa, int... indices) {
        // -1 means not found. The loop stops at the first index giving zero or more: with indices
        // 1 and 2, where index 1 gives 24, index 2 is never read.
        int value = -1;
        for (int i = 0; i < indices.length && value < 0; i++) {
            int attr = indices[i];
            TypedValue tv = new TypedValue();
            // A theme attribute reference is resolved against the current theme, and the dimension
            // is read from a temporary array that is recycled at once.
            if (sa.getValue(attr, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                TypedArray tmp = context.getTheme().obtainStyledAttributes(new int [] {tv.data});
                value = tmp.getDimensionPixelSize(0, -1);
                tmp.recycle();
            } else {
                value = sa.getDimensionPixelSize(attr, -1);
            }
        }
        return value;
    }
}
