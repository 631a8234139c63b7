// Stand-in for kotlin.jvm.internal.Lambda under the name the decompiled code uses.
package callable;

public abstract class Closure extends kotlin.jvm.internal.Lambda<Object> {
    public Closure(int arity) {
        super(arity);
    }
}
