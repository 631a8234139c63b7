// Stand-in for kotlin.collections.ArraysKt (first) under the name the decompiled code uses.
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object first(Object[] array) {
        return kotlin.collections.ArraysKt.first(array);
    }
}
