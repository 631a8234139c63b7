/*
 * Wraps ViewBindings.findChildViewById so callers get the child typed by inference. If T is wrong,
 * the mismatch shows up as a ClassCastException where the result is assigned.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The lookup the screens' createBinding uses: the child of root with that id, or null. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChild(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
