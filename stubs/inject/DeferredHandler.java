// Stand-in for Firebase's Deferred.DeferredHandler under the name the decompiled code uses.
package inject;

public interface DeferredHandler {
    void onAvailable(ValueProvider provider);
}
