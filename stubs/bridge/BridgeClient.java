// Stand-in for the Facebook SDK's Conversions API bridge under the name the decompiled code uses; sends nothing.
package bridge;

public final class BridgeClient {
    public static final BridgeClient instance = new BridgeClient();
    public void send(AppEventType type, String applicationId, java.util.List events) { }
}
