// Stand-in for ProfileInstaller's delayed install task under the name the decompiled code uses; installs nothing here.
package app.dispatch;

import android.content.Context;

public final class ContextTask implements Runnable {
    public ContextTask(Context context, int kind) { }
    @Override public void run() { }
}
