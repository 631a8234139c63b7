/*
 * Value factory for a CatProgressBar, selected by id. Id 0 builds an anti-aliased Paint whose
 * stroke width comes from the bar. Any other id returns twice the bar's base size, boxed as an
 * Object.
 */
package app.ui;

import android.graphics.Paint;

import com.obdeno.cat.component.CatProgressBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressPaintProvider extends Lambda implements Function0 {
    public final int id;
    public final CatProgressBar bar;

    @Override
    public final Object invoke() {
        CatProgressBar catProgressBar = this.bar;
        switch (id) {
            case 0:
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStrokeWidth(CatProgressBar.strokeWidthOf(catProgressBar));
                return paint;
            default:
                // For example, a base size of 12 gives 24.
                return CatProgressBar.baseSizeOf(catProgressBar) * 2;
        }
    }

    public ProgressPaintProvider(CatProgressBar bar, int id) {
        super(0);
        this.id = id;
        this.bar = bar;
    }
}
