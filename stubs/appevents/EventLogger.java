// Stand-in for the Facebook SDK's AppEventsLogger under the name the decompiled code uses.
package appevents;

public final class EventLogger {
    public static final LoggerCompanion companion = new LoggerCompanion();
    public final EventLoggerImpl impl = new EventLoggerImpl();
    public EventLogger(android.content.Context context) { }
}
