// Stand-in for AndroidX browser's extraCallback / onPostMessage relay under the name the decompiled code uses.
package tabs;

import android.os.Bundle;

public final class ExtraCallbackTask implements Runnable {
    private final CallbackWrapper wrapper;
    private final String name;
    private final Bundle extras;
    private final int kind;
    public ExtraCallbackTask(CallbackWrapper wrapper, String name, Bundle extras, int kind) {
        this.wrapper = wrapper; this.name = name; this.extras = extras; this.kind = kind;
    }
    @Override public void run() {
        if (kind == 0) wrapper.callback.extraCallback(name, extras); else wrapper.callback.onPostMessage(name, extras);
    }
}
