// Stand-in for Firebase transport's ForcedSender under the name the decompiled code uses.
package sending;

public final class UrgentSender {
    public transport.SendTransport backend;
}
