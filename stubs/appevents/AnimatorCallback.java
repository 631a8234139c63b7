// Stand-in for AndroidX's ViewPropertyAnimatorListenerAdapter under the name the decompiled code uses.
package appevents;

public abstract class AnimatorCallback {
    public void onAnimationEnd() { }
}
