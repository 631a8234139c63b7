// Stand-in for the main-thread Handler post the decompiled code uses.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadPoster {
    private static Handler handler;

    private MainThreadPoster() {
    }

    public static synchronized void post(Runnable task) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(task);
    }
}
