// Stand-in for the Facebook SDK's ActivityLifecycleTracker session id under the name the decompiled code uses.
package attribution;

public final class SessionState {
    public static String currentId() { return null; }
}
