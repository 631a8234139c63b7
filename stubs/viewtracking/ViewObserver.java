// Stand-in for the Facebook SDK's suggested-events ViewObserver under the name the decompiled code uses.
package viewtracking;

public final class ViewObserver {
    public void process(android.view.View view) { }
}
