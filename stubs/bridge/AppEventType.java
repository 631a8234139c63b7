// Stand-in for the Facebook SDK's AppEventType under the name the decompiled code uses.
package bridge;

public enum AppEventType { MOBILE_APP_INSTALL, CUSTOM_APP_EVENTS }
