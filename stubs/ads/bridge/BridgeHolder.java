// Stand-in for the SDK's client singleton (zzay) under the name the decompiled code uses.
package ads.bridge;

public final class BridgeHolder {
    public static final BridgeHolder instance = new BridgeHolder();
    public final AdManager manager = new AdManager();
}
