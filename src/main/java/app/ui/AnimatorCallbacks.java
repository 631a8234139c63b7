/*
 * Animator listener shared by three screens and chosen by mode. In mode 0, a rating icon switches
 * to its done image when the animation ends. In mode 1, the connect-placement ad is shown from a
 * loading screen. Every other mode drives a splash screen: cancel sets its progress bar to 100,
 * and end shows the start-placement ad. The target is held as KeyEvent.Callback, a type that both
 * ImageView and activities implement, and is cast for each mode. Start and repeat events only run
 * the non-null check.
 */
package app.ui;

import R.ActivityAction;

import app.ads.AdController;
import app.ads.AdPlacement;
import app.ads.BaseActivity;

import app.vpn.connect.LoadingNavigator;
import app.vpn.connect.LinkStateAction;

import databinding.SplashBinding;

import binding.LayoutBinding;

import android.animation.Animator;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.obdeno.cat.compose.LoadingActivity;
import com.obdeno.cat.compose.SplashActivity;

import kotlin.jvm.internal.Intrinsics;
import com.obdeno.cat.R;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final int mode;
    /**
     * The target must match the mode: an ImageView for 0, a LoadingActivity for 1, and a
     * SplashActivity otherwise, or the cast throws.
     */
    public final KeyEvent.Callback target;

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                BaseActivity splashActivity = (SplashActivity) target;
                int i = SplashActivity.DEFAULT_STATE;
                LayoutBinding binding = splashActivity.viewBinding;
                // The binding field is nullable and is checked here, so a cancel that arrives
                // after the binding is cleared throws.
                Intrinsics.checkNotNull(binding);
                ((SplashBinding) binding).progressBar.setProgress(100);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((ImageView) target).setImageResource(R.mipmap.ic_rate_done);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                LoadingActivity loadingActivity = (LoadingActivity) target;
                // No ad is shown when started is already set or the activity is finishing, so an
                // animation that ends late does not open an ad over a closing screen.
                if (!loadingActivity.started && !loadingActivity.isFinishing()) {
                    String str = AdController.TAG;
                    // Passes the loading activity as host, null as the third argument, and two
                    // LoadingNavigator callbacks built with modes 0 and 1.
                    AdController.showDefault(AdPlacement.Q_CONNECT, loadingActivity, null, new LoadingNavigator(loadingActivity, 0), new LoadingNavigator(loadingActivity, 1), 8);
                }
                return;
            default: {
                Intrinsics.checkNotNullParameter(animation, "animation");
                SplashActivity splashActivity = (SplashActivity) target;
                int i = SplashActivity.DEFAULT_STATE;
                splashActivity.getClass();
                String str = AdController.TAG;
                // Unlike mode 1, there is no started or finishing check, so the start ad is
                // requested whenever the splash animation ends. The callbacks are
                // LinkStateAction.SPLASH_INSTANCE and an ActivityAction with code 3.
                AdController.showDefault(AdPlacement.Q_START, splashActivity, null, LinkStateAction.SPLASH_INSTANCE, new ActivityAction(3, splashActivity), 8);
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    /**
     * Arguments come in the order target then mode, which is the reverse of the field order.
     */
    public AnimatorCallbacks(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }
}
