// Stand-in for the Facebook SDK's AppEventsManager feature start under the name the decompiled code uses.
package appevents;

public final class FeatureInitializer {
}
