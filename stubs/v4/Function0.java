// Stand-in for kotlin.jvm.functions.Function0 under the name the decompiled code uses.
package v4;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
