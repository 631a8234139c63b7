// Stand-in for Firebase transport's TransportContext under the name the decompiled code uses.
package transport;

public final class SendContext {
    /**
     * Drops the priority, which TransportContext keeps.
     */
    public SendContext(scheduling.SendPriority priority) { }
    public SendContext withPriority(scheduling.SendPriority priority) { return new SendContext(priority); }
}
