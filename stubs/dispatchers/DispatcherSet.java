// Stand-in for kotlinx.coroutines.Dispatchers.IO under the name the decompiled code uses.
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherSet {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherSet() {
    }
}
