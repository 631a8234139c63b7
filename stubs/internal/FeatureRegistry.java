// Stand-in for the Facebook SDK's FeatureManager under the name the decompiled code uses.
package internal;

public final class FeatureRegistry {
    public static final FeatureRegistry instance = new FeatureRegistry();
}
