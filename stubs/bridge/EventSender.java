// Stand-in for the Facebook SDK's AppEventsConversionsAPITransformerWebRequests entry under the name the decompiled code uses.
package bridge;

public final class EventSender {
}
