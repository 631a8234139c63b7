// Stand-in for Play services' availability reporter under the name the decompiled code uses; reports nothing.
package availability;

public final class StatusReporter {
    public void report(android.content.Context context, int status) { }
}
