/*
 * View binding that holds only the Linking screen's LinearLayout root and returns it from
 * getRoot().
 */
package databinding;

import android.widget.LinearLayout;

import binding.LayoutBinding;

/** View binding of the Linking screen (layout activity_linking): only its root is used. */
public final class LinkingBinding implements LayoutBinding {
    private final LinearLayout rootView;

    public LinkingBinding(LinearLayout root) {
        this.rootView = root;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
