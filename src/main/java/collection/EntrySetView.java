/*
 * A set that forwards iteration and size to a wrapped entry set, so it reflects every change to
 * the backing map; add is unsupported, as AbstractSet inherits it from AbstractCollection.
 */
package collection;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Live view of a StateMap's entries.
 */
public final class EntrySetView extends AbstractSet<Map.Entry<Object, Object>> {
    private final Set<Map.Entry<Object, Object>> entries;

    public EntrySetView(Set<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }
}
