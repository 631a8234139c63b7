// Stand-in for the Facebook SDK's FetchedAppSettingsManager under the name the decompiled code uses.
package internal;

public final class FeatureConfig {
    public static final FeatureConfig instance = new FeatureConfig();
}
