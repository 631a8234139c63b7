// Stand-in for the Facebook SDK's LoggingBehavior under the name the decompiled code uses.
package sdk;

public enum LogCategory { APP_EVENTS, REQUESTS }
