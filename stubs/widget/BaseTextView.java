// Stand-in for AppCompat's AppCompatTextView under the name the decompiled code uses; it is the real one.
package widget;

import android.content.Context;
import android.util.AttributeSet;

public class BaseTextView extends androidx.appcompat.widget.AppCompatTextView {
    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
