// Stand-in for Lottie's AnimatableValue under the name the decompiled code uses.
package animatable;

public interface AnimatableValue {
    boolean isStatic();
    animation.KeyframeAnimation createAnimation();
    java.util.List getKeyframes();
}
