// Stand-in for the Facebook SDK's FeatureManager.Feature under the name the decompiled code uses.
package internal;

public enum Feature {
    AAM, RestrictiveDataFiltering, PrivacyProtection, EventDeactivation, IapLogging, ProtectedMode, MACARuleMatching,
    BlocklistEvents, FilterRedactedEvents, FilterSensitiveParams, CloudBridge
}
