// Stand-in for kotlin.jvm.internal.Lambda under the name the decompiled code uses.
package w4;

public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
