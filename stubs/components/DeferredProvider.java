// Stand-in for Firebase components' OptionalProvider under the name the decompiled code uses.
package components;

/**
 * Fields only: there is no get, whenAvailable or set as OptionalProvider has.
 */
public final class DeferredProvider {
    public static final inject.ValueProvider EMPTY = () -> null;
    public inject.DeferredHandler handler;
    public volatile inject.ValueProvider delegate = EMPTY;
}
