// Stand-in for com.google.android.gms.tasks.Task with TaskCompletionSource's setters and Tasks' factories.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class Task {
    /** continueWithTask's continuation. */
    public interface Continuation {
        Task then(Task task) throws Exception;
    }

    /** onSuccessTask's continuation. */
    public interface SuccessContinuation {
        Task then(Object result) throws Exception;
    }

    private static final Executor MAIN = r -> new Handler(Looper.getMainLooper()).post(r);

    private boolean complete;
    private Object result;
    private Exception exception;
    private List<Runnable> pending = new ArrayList<>();

    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public static Task forException(Exception e) {
        Task task = new Task();
        task.setException(e);
        return task;
    }

    public static Task call(Executor executor, Callable<?> callable) {
        Task task = new Task();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object value, Exception e) {
        List<Runnable> callbacks;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            callbacks = pending;
            pending = null;
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (this) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A plain RuntimeException here; Play services throws RuntimeExecutionException, a
            // subclass, so a catch of that type catches nothing in this stub.
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** Listeners run on the main thread, as with Play services. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        whenComplete(MAIN, () -> listener.onComplete(this));
        return this;
    }

    public Task continueWithTask(Executor executor, Continuation continuation) {
        Task next = new Task();
        whenComplete(executor, () -> next.follow(() -> continuation.then(this)));
        return next;
    }

    public Task onSuccessTask(Executor executor, SuccessContinuation continuation) {
        Task next = new Task();
        whenComplete(executor, () -> {
            if (exception != null) {
                next.setException(exception);
            } else {
                next.follow(() -> continuation.then(result));
            }
        });
        return next;
    }

    /** Completes this task as the task the step returns completes. */
    private void follow(Callable<Task> step) {
        Task source;
        try {
            source = step.call();
        } catch (Exception e) {
            // A failure read through getResult arrives wrapped in a RuntimeException and stays
            // wrapped here; Play services unwraps its RuntimeExecutionException and fails the next
            // task with the original cause.
            setException(e);
            return;
        }
        if (source == null) {
            setException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.whenComplete(Runnable::run, () -> finish(source.result, source.exception));
    }
}
