/*
 * Follows each frame of the splash animator: the frame's value is copied into the progress bar,
 * and the frame may end the animation early. Once the screen is finishing or destroyed, a frame
 * only detaches the listeners. The progress bar and the early-end check are then left alone.
 */
package listeners;

import android.animation.ValueAnimator;

import app.ads.AdController;

import com.obdeno.cat.compose.SplashActivity;

import databinding.SplashBinding;

/**
 * Drives the splash progress bar from the launch animator; kind 1. Stops the animator once the screen is finishing.
 * From 30 (3 s, just after StatusChecker's preload at 2.8 s) it cancels the animator as soon as the start ad is
 * ready or ads can't load at all (hasReadyAd(0)); the cancel fills the bar and ends the launch (AnimatorCallbacks).
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final SplashActivity activity;

    public ProgressUpdateListener(ValueAnimator animator, SplashActivity activity, int kind) {
        this.animator = animator;
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Removing the update listeners does not cancel the animator. It keeps running, but no
        // later frame can reach the binding of a dying screen.
        if (activity.isFinishing() || activity.isDestroyed()) {
            animator.removeAllUpdateListeners();
            return;
        }
        // getAnimatedValue must hold an Integer, so the animator has to be built from int values;
        // a float animator would throw ClassCastException here.
        int progress = (Integer) animation.getAnimatedValue();
        ((SplashBinding) activity.viewBinding).progressBar.setProgress(progress);
        if (progress >= 30 && AdController.hasReadyAd(0)) {
            animator.cancel();
        }
    }
}
