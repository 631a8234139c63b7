/*
 * One volatile flag, so a write from any thread is seen by every reader.
 */
package base;

/** In-memory switches shared by the screens. */
public final class AppFlags {
    /** Set to skip the next banner refresh on start; the banner clears it. */
    public static volatile boolean skipNextAd;

    private AppFlags() {
    }
}
