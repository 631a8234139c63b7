/*
 * View binding of the Loading screen: it stores the back icon, the Lottie animation view and the
 * title text, and returns the ConstraintLayout root from getRoot().
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import binding.LayoutBinding;

/** View binding of the Loading screen (layout activity_loading). */
public final class LoadingBinding implements LayoutBinding {
    private final ConstraintLayout rootView;
    /**
     * The back view that ScreenClickListener kind 6 handles.
     */
    public final ImageView ivBack;
    public final LottieAnimationView lottieView;
    public final TextView tvTitle;

    public LoadingBinding(ConstraintLayout root, ImageView ivBack, LottieAnimationView lottieView, TextView tvTitle) {
        this.rootView = root;
        this.ivBack = ivBack;
        this.lottieView = lottieView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
