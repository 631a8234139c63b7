// Stand-in for the Facebook SDK's AppEventCollection under the name the decompiled code uses.
package store;

import java.util.HashMap;

public final class PendingEventStore {
    private final HashMap<appevents.AppTokenKey, appevents.EventBatch> batches = new HashMap<>();
    public synchronized appevents.EventBatch getEventsFor(appevents.AppTokenKey key) { return batches.get(key); }
    public synchronized int count() {
        int n = 0;
        for (appevents.EventBatch batch : batches.values()) n += batch.events.size();
        return n;
    }
    public synchronized void clear() { batches.clear(); }
}
