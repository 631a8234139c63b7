// Stand-in for com.facebook.appevents.AppEventsLogger.Companion.
package fbevents;

public final class EventsLoggerCompanion {
    EventsLoggerCompanion() {
    }
}
