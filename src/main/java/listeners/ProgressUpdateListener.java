package listeners;

import android.animation.ValueAnimator;

import com.obdeno.cat.compose.SplashActivity;

import databinding.SplashBinding;

/** Drives the splash progress bar from the launch animator; kind 1. Stops the animator once the screen is finishing. */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final SplashActivity activity;
    public final int kind;

    public ProgressUpdateListener(ValueAnimator animator, SplashActivity activity, int kind) {
        this.animator = animator;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            animator.removeAllUpdateListeners();
            return;
        }
        ((SplashBinding) activity.viewBinding).progressBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
