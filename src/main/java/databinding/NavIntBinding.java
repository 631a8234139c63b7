/*
 * View binding of the native full-screen ad page: the BanNavAdLayout that hosts the ad and the
 * close icon, under a ConstraintLayout root returned by getRoot().
 */
package databinding;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.obdeno.cat.BanNavAdLayout;

import binding.LayoutBinding;

/** View binding of the Native full-screen ad page (layout activity_nav_int). */
public final class NavIntBinding implements LayoutBinding {
    private final ConstraintLayout rootView;
    /**
     * Its getUniKey() is the screen key that AdViewCallback reports.
     */
    public final BanNavAdLayout adLayout;
    public final ImageView ivClose;

    public NavIntBinding(ConstraintLayout root, BanNavAdLayout adLayout, ImageView ivClose) {
        this.rootView = root;
        this.adLayout = adLayout;
        this.ivClose = ivClose;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
