// Stand-in for Firebase components' LazySet under the name the decompiled code uses.
package components;

import java.util.Set;

/**
 * Fields only: Firebase's LazySet fills values from its providers in get().
 */
public final class LazySet {
    public volatile Set values;
    public final Set providers = java.util.concurrent.ConcurrentHashMap.newKeySet();
}
