// Stand-in for the Facebook SDK's AppEventsLogger.FlushBehavior under the name the decompiled code uses.
package appevents;

public enum FlushBehavior { AUTO, EXPLICIT_ONLY }
