// Stand-in for kotlin.collections.MapsKt (mapOf) and kotlin.jvm.JvmClassMappingKt (java) under their shrunk names.
package r3;

import java.util.Map;

public final class c0_2 {
    private c0_2() {
    }

    /** mapOf(pair) */
    public static Map B(m4.g_2 pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toKotlin());
    }

    /** KClass.java */
    public static Class r(C4.d_2 kotlinClass) {
        return ((w4.c_2) kotlinClass).a();
    }
}
