// Stand-in for kotlin.jvm.internal.Reflection's factory under its shrunk name (a.b(cls) is getOrCreateKotlinClass).
package w4;

public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }

    public C4.d_2 b(Class<?> jClass) {
        return new c_2(jClass);
    }
}
