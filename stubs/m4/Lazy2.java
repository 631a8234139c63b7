// Stand-in for kotlin.SynchronizedLazyImpl (lazy(initializer)) under the name the decompiled code uses.
package m4;

public final class Lazy2<T> extends core.SynchronizedLazy<T> {
    public Lazy2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}
