// Stand-in for kotlin.collections CollectionsKt (addAll) under the name the decompiled code uses.
package n4;

public final class p_2 {
    public static boolean W(Iterable items, java.util.Collection target) {
        boolean changed = false;
        for (Object item : items) changed |= target.add(item);
        return changed;
    }
}
