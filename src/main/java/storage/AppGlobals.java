/*
 * Provides one shared, stateless instance; the private constructor keeps INSTANCE the only one.
 */
package storage;

/** The config manager's holder of app-wide objects; the context comes from ContextHolder. */
public final class AppGlobals {
    public static final AppGlobals INSTANCE = new AppGlobals();

    private AppGlobals() {
    }
}
