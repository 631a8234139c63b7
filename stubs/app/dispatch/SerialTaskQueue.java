// Stand-in for AndroidX's SerialExecutor under the name the decompiled code uses.
package app.dispatch;

public abstract class SerialTaskQueue {
    public abstract void scheduleNext();
}
