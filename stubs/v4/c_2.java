// Stand-in for kotlin.jvm.functions.Function2 under its shrunk name.
package v4;

public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
