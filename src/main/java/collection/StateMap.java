/*
 * A LinkedHashMap whose entrySet() wraps the map's own entry set in a new EntrySetView on every
 * call.
 */
package collection;

import java.util.LinkedHashMap;

/**
 * Loaded and loading ad states by placement name, in insertion order; entrySet() is a live view.
 */
public final class StateMap extends LinkedHashMap<Object, Object> {
    @Override
    public EntrySetView entrySet() {
        return new EntrySetView(super.entrySet());
    }
}
