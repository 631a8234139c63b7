package common;

/**
 * The instance handle of app.tracking.AnalyticsTracker, which callers read before its static calls.
 */
public final class EventLogger {
}
