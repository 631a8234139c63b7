// Stand-in for AndroidX browser's onMessageChannelReady relay under the name the decompiled code uses.
package callbacks;

import android.os.Bundle;

public final class BundleCallbackTask implements Runnable {
    private final tabs.CallbackWrapper wrapper;
    private final Bundle extras;
    public BundleCallbackTask(tabs.CallbackWrapper wrapper, int kind, Bundle extras) { this.wrapper = wrapper; this.extras = extras; }
    @Override public void run() { wrapper.callback.onMessageChannelReady(extras); }
}
