// Stand-in for kotlin.collections.CollectionsKt (getOrNull) under the name the decompiled code uses.
package n4;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
