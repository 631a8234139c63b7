// Stand-in for Firebase Remote Config's fetch() step that turns the fetch response into a Task<Void>.
package continuation;

import tasks.Task;

public final class TaskContinuation implements Task.SuccessContinuation {
    public TaskContinuation(int kind) {
    }

    @Override
    public Task then(Object fetchResponse) {
        return Task.forResult(null);
    }
}
