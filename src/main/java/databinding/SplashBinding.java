/*
 * View binding of the launch screen: the progress bar and the container FrameLayout, with
 * getRoot() returning the FrameLayout root.
 */
package databinding;

import android.widget.FrameLayout;
import com.obdeno.cat.component.CatProgressBar;

import binding.LayoutBinding;

/** View binding of the Launch screen (layout activity_splash): container is the root, where the privacy dialog is added. */
public final class SplashBinding implements LayoutBinding {
    private final FrameLayout rootView;
    public final CatProgressBar progressBar;
    public final FrameLayout container;

    public SplashBinding(FrameLayout root, CatProgressBar progressBar, FrameLayout container) {
        this.rootView = root;
        this.progressBar = progressBar;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
