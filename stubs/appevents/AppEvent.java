// Stand-in for the Facebook SDK's AppEvent under the name the decompiled code uses.
package appevents;

public final class AppEvent {
}
