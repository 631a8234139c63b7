// Stand-in for the Facebook SDK's feature-enabled callback under the name the decompiled code uses.
package sdk;

public final class FeatureCallback {
    public final int kind;
    public FeatureCallback(int kind) { this.kind = kind; }
    public void onCompleted(boolean enabled) { }
}
