// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses.
package func;

public interface Fn1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
