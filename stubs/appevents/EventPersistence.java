// Stand-in for the Facebook SDK's AppEventStore under the name the decompiled code uses; persists nothing.
package appevents;

public final class EventPersistence {
    public static void persist(AppTokenKey key, EventBatch batch) { }
}
