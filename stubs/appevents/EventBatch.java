// Stand-in for the Facebook SDK's SessionEventsState under the name the decompiled code uses.
package appevents;

public final class EventBatch {
    public final java.util.List<AppEvent> events = new java.util.ArrayList<>();
    /**
     * No size cap here, whereas the SDK skips events once its buffer is full.
     */
    public synchronized void add(AppEvent event) { events.add(event); }
}
