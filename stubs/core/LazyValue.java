// Stand-in for kotlin.SynchronizedLazyImpl (lazy(initializer)) under the name the decompiled code uses.
package core;

public final class LazyValue<T> extends core.SynchronizedLazy<T> {
    public LazyValue(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}
