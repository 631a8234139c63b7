// Stand-in for kotlin.jvm.functions.Function1 under the name the decompiled code uses.
package functions;

public interface Function1 extends func.Fn1, v4.Function1 {
}
