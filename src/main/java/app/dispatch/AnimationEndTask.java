/*
 * Runs the cleanup that follows an action-bar container animation, chosen by the kind fixed at
 * construction. Kind 0 resets and hides the container. Any other kind only forces a relayout. Both
 * paths clear the controller's currentAnimation, so the controller sees no animation still
 * running.
 */
package app.dispatch;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;

public final class AnimationEndTask extends appevents.AnimatorCallback {
    public final ActionBarController owner;

    public final int kind;

    public AnimationEndTask(ActionBarController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0:
                View view = null;
                ActionBarController controller = this.owner;
                // Translations are reset only when content animations are enabled and a content
                // view exists. In that case the container's translation is zeroed together with
                // the content's.
                if (controller.contentAnimations && (view = controller.contentView) != null) {
                    view.setTranslationY(0.0f);
                    controller.containerView.setTranslationY(0.0f);
                }
                // The container is hidden and also stops transitioning.
                controller.containerView.setVisibility(View.GONE);
                controller.containerView.setTransitioning(false);
                controller.currentAnimation = null;
                // A mode whose destruction waited for the animation is destroyed here. Both
                // deferred fields are then nulled so a later animation end cannot destroy it a
                // second time.
                modes.ModeCallback modeCallback = controller.deferredCallback;
                if (modeCallback != null) {
                    modeCallback.onDestroyMode(controller.deferredMode);
                    controller.deferredMode = null;
                    controller.deferredCallback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = controller.overlayLayout;
                // With the container gone, the overlay layout is asked to apply window insets
                // again; nothing happens when no overlay layout is attached.
                if (actionBarOverlayLayout != null) {
                    ViewCompat.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
            {
                ActionBarController controller2 = this.owner;
                controller2.currentAnimation = null;
                controller2.containerView.requestLayout();
            }
        }
    }
}
