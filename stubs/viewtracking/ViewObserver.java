// Stand-in for the Facebook SDK's suggested-events ViewObserver under the name the decompiled code uses.
package viewtracking;

public final class ViewObserver {
    public static final appevents.EventUtils companion = new appevents.EventUtils();
    public void process(android.view.View view) { }
}
