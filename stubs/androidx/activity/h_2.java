// Stand-in for a shrunk AndroidX Runnable (here the Custom Tabs onNavigationEvent relay) under the name the decompiled code uses.
package androidx.activity;

import android.os.Bundle;

public final class h_2 implements Runnable {
    private final Object target;
    private final int value;
    private final Object extras;
    private final int kind;
    public h_2(Object target, int value, Object extras, int kind) { this.target = target; this.value = value; this.extras = extras; this.kind = kind; }
    @Override public void run() {
        if (kind == 2) ((tabs.CallbackWrapper) target).callback.onNavigationEvent(value, (Bundle) extras);
    }
}
