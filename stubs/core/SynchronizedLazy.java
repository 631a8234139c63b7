// Stand-in for kotlin.SynchronizedLazyImpl (lazy(initializer)) under the name the decompiled code uses.
package core;

import kotlin.jvm.functions.Function0;

public class SynchronizedLazy<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public SynchronizedLazy(Function0<? extends T> initializer) {
        lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
