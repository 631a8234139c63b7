// Stand-in for kotlinx.coroutines.Dispatchers.Main under the name the decompiled code uses.
package dispatching;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
