// Stand-in for Firebase's CustomThreadFactory settings under the name the decompiled code uses.
package threads;

public final class ThreadSettings {
    public int priority;
    public android.os.StrictMode.ThreadPolicy threadPolicy;
}
