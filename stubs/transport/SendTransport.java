// Stand-in for Firebase transport's TransportImpl under the name the decompiled code uses.
package transport;

public class SendTransport {
    public SendContext baseContext = new SendContext(scheduling.SendPriority.DEFAULT);
}
