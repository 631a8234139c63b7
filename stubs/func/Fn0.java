// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses.
package func;

public interface Fn0 extends kotlin.jvm.functions.Function0<Object> {
}
