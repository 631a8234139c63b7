// Stand-in for kotlin.collections ArraysKt/CollectionsKt (contains, collectionSizeOrDefault) under the name the decompiled code uses.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
