package analytics;

/**
 * The instance handle of app.tracking.EventTracker, which callers read before its static calls.
 */
public final class EventClient {
}
