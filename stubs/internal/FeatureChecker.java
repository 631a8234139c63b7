// Stand-in for the Facebook SDK's FeatureManager.checkFeature under the name the decompiled code uses: every feature is off.
package internal;

public final class FeatureChecker {
    public static void check(FeatureCheckTask task) { task.callback.onCompleted(false); }
}
