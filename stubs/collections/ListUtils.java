// Stand-in for kotlin.collections.CollectionsKt (lastOrNull) under the name the decompiled code uses.
package collections;

public final class ListUtils {
    private ListUtils() {
    }

    public static Object lastOrNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }
}
