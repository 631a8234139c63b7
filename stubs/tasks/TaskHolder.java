// Stand-in for Firebase's scheduled task holder under the name the decompiled code uses.
package tasks;

public final class TaskHolder {
    public final threads.TaskFuture future = new threads.TaskFuture();
}
