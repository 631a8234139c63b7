// Stand-in for Firebase's inject.Provider under the name the decompiled code uses.
package inject;

public interface ValueProvider {
    Object get();
}
