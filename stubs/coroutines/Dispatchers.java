// Stand-in for kotlinx.coroutines.Dispatchers (Default) under the name the decompiled code uses.
package coroutines;

import scheduling.SchedulerDispatcher;

public final class Dispatchers {
    public static final SchedulerDispatcher dispatcher = new SchedulerDispatcher();

    private Dispatchers() {
    }
}
