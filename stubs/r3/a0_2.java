// Stand-in for kotlin.jvm.internal.Intrinsics and kotlin.collections.CollectionsKt under their shrunk names.
package r3;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class a0_2 {
    protected a0_2() {
    }

    /** checkNotNullExpressionValue */
    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** areEqual */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** listOf(element) */
    public static List F(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    public static List G(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** arrayListOf(vararg elements) */
    public static ArrayList J(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** build(): the read-only view of a list builder */
    public static List e(List builder) {
        return java.util.Collections.unmodifiableList(builder);
    }
}
