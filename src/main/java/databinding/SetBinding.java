/*
 * View binding of the Settings screen: five text rows for about, email, privacy, share and terms,
 * under a LinearLayout root returned by getRoot().
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

/** View binding of the Settings screen (layout activity_set): the five option rows. */
public final class SetBinding implements LayoutBinding {
    /**
     * Private, reached only through getRoot(); the five row fields are final and set once in the
     * constructor.
     */
    private final LinearLayout rootView;
    public final TextView tvAbout;
    public final TextView tvEmail;
    public final TextView tvPrivacy;
    public final TextView tvShare;
    public final TextView tvTerms;

    public SetBinding(LinearLayout root, TextView tvAbout, TextView tvEmail, TextView tvPrivacy, TextView tvShare, TextView tvTerms) {
        this.rootView = root;
        this.tvAbout = tvAbout;
        this.tvEmail = tvEmail;
        this.tvPrivacy = tvPrivacy;
        this.tvShare = tvShare;
        this.tvTerms = tvTerms;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
