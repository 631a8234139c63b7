// Stand-in for kotlin.jvm.internal.Lambda under the name the decompiled code uses.
package callable;

public abstract class Closure<R> extends kotlin.jvm.internal.Lambda<R> {
    public Closure(int arity) {
        super(arity);
    }
}
