// Stand-in for AndroidX's HandlerCompat.createAsync under the name the decompiled code uses.
package handlers;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler createAsync(Looper looper) { return Handler.createAsync(looper); }
}
