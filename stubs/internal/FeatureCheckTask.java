// Stand-in for the Facebook SDK's feature check under the name the decompiled code uses.
package internal;

public final class FeatureCheckTask {
    public final sdk.FeatureCallback callback;
    public FeatureCheckTask(sdk.FeatureCallback callback, Feature feature) { this.callback = callback; }
}
