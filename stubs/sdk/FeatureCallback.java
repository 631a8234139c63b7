// Stand-in for the Facebook SDK's feature-enabled callback under the name the decompiled code uses.
package sdk;

public final class FeatureCallback {
    public FeatureCallback(int kind) { }
    public void onCompleted(boolean enabled) { }
}
