/*
 * Two shared no-argument actions selected by index: KILL_INSTANCE ends the current process by its
 * own pid, and SETUP_INSTANCE returns a new HttpClientHolder on every call.
 */
package app.vpn.connect;

import android.os.Process;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.tracking.HttpClientHolder;

public final class ProcessKillAction extends Lambda implements Function0 {
    public static final ProcessKillAction KILL_INSTANCE;
    public static final ProcessKillAction SETUP_INSTANCE;
    public final int index;

    static {
        KILL_INSTANCE = new ProcessKillAction(0);
        SETUP_INSTANCE = new ProcessKillAction(1);
    }

    public ProcessKillAction(int index) {
        super(0);
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Kills the calling process itself, so no caller should rely on running code after
                // this call.
                Process.killProcess(Process.myPid());
                return Unit.INSTANCE;
            default:
                // A new holder is created on each call, and nothing is cached here.
                return new HttpClientHolder();
        }
    }
}
