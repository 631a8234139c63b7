/*
 * View binding of the About screen: the constructor stores the logo, contact and version views,
 * and getRoot() hands back the LinearLayout root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

/** View binding of the About screen (layout activity_about). */
public final class AboutUsBinding implements LayoutBinding {
    /**
     * Private, reached only through getRoot().
     */
    private final LinearLayout rootView;
    public final ImageView ivLogo;
    public final TextView tvContact;
    public final TextView tvVersion;

    public AboutUsBinding(LinearLayout root, ImageView ivLogo, TextView tvContact, TextView tvVersion) {
        this.rootView = root;
        this.ivLogo = ivLogo;
        this.tvContact = tvContact;
        this.tvVersion = tvVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
