// Stand-in for kotlin.collections CollectionsKt (collectionSizeOrDefault) under the name the decompiled code uses.
package n4;

public final class n_2 {
    public static int S(Iterable items) { return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : 10; }
}
