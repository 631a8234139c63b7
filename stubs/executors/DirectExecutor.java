// Stand-in for Firebase's direct executor (runs each task on the calling thread) under the name the decompiled code uses.
package executors;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
