// Stand-in for kotlinx.coroutines.Dispatchers.IO under the name the decompiled code uses.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherPool {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherPool() {
    }
}
