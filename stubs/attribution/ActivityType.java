// Stand-in for the Facebook SDK's AppEventsLoggerUtility.GraphAPIActivityType under the name the decompiled code uses.
package attribution;

public enum ActivityType { MOBILE_INSTALL_EVENT, CUSTOM_APP_EVENTS }
