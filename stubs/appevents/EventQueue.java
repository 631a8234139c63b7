// Stand-in for the Facebook SDK's AppEventQueue under the name the decompiled code uses; a flush only clears the store.
package appevents;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class EventQueue {
    public static final store.PendingEventStore store = new store.PendingEventStore();
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static volatile ScheduledFuture scheduledFlush;
    public static final Runnable flushTask = () -> { scheduledFlush = null; flush(FlushReason.TIMER); };
    public static void flush(FlushReason reason) { store.clear(); }
}
