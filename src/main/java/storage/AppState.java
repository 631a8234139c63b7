/*
 * Holds only a static flag; volatile makes a write on one thread visible to readers on other
 * threads.
 */
package storage;

/** Process-wide state of the app's foreground handling. */
public final class AppState {
    /** Set when the last started activity stops, i.e. the app went to the background. */
    public static volatile boolean returnedFromBackground;

    private AppState() {
    }
}
