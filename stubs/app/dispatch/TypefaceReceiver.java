// Stand-in for AppCompat's font callback target under the name the decompiled code uses.
package app.dispatch;

import android.graphics.Typeface;

public interface TypefaceReceiver {
    void applyTypeface(Typeface typeface);
}
