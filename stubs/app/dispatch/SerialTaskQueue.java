// Stand-in for AndroidX's SerialExecutor under the name the decompiled code uses: runs its tasks one after another on an executor.
package app.dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialTaskQueue implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialTaskQueue(Executor executor) { this.executor = executor; }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new RunnableDispatcher(this, 0, task));
        if (active == null) scheduleNext();
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) executor.execute(active);
    }
}
