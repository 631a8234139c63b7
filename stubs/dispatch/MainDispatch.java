// Stand-in for kotlinx.coroutines.Dispatchers.Main under the name the decompiled code uses.
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainDispatch {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatch() {
    }
}
