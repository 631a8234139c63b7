/*
 * View binding of the Home screen: a plain holder of the views the home code drives, each set once
 * in the constructor and never replaced. HomeCallback writes the selected server into tvLabel and
 * ivExtra, and getRoot() returns the ConstraintLayout root.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

import binding.LayoutBinding;

/** View binding of the Home screen (layout activity_main): ivConnect the connect button, ivFirstAction the locate page, ivThirdAction the speed test, actionLayout the server picker, tvLabel/ivExtra the selected server. */
public final class MainBinding implements LayoutBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivConnect;
    public final ImageView ivFirstAction;
    public final ImageView ivSecondAction;
    /**
     * Shows the selected server's country flag, or the cat_main mipmap when no flag matches.
     */
    public final ImageView ivExtra;
    public final ImageView ivThirdAction;
    public final LottieAnimationView lottieGuide;
    /**
     * Holds the selected server's name.
     */
    public final TextView tvLabel;
    public final TextView tvConnecting;
    public final LinearLayout actionLayout;

    /**
     * Arguments follow the field order; swapping two views of the same type would compile but bind
     * the wrong views.
     */
    public MainBinding(ConstraintLayout root, ImageView ivConnect, ImageView ivFirstAction, ImageView ivSecondAction, ImageView ivExtra, ImageView ivThirdAction, LottieAnimationView lottieGuide, TextView tvLabel, TextView tvConnecting, LinearLayout actionLayout) {
        this.rootView = root;
        this.ivConnect = ivConnect;
        this.ivFirstAction = ivFirstAction;
        this.ivSecondAction = ivSecondAction;
        this.ivExtra = ivExtra;
        this.ivThirdAction = ivThirdAction;
        this.lottieGuide = lottieGuide;
        this.tvLabel = tvLabel;
        this.tvConnecting = tvConnecting;
        this.actionLayout = actionLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
