/*
 * Executor whose mode picks how each task runs: mode 0 starts a new thread per task, any other
 * mode runs the task on the caller's thread.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public final class DirectOrThreadExecutor implements Executor {
    public final int mode;

    public DirectOrThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch(mode) {
            case 0:
                new Thread(runnable).start();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
