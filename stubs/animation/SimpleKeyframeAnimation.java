// Stand-in for Lottie's static-value keyframe animation under the name the decompiled code uses.
package animation;

public final class SimpleKeyframeAnimation extends KeyframeAnimation {
    /**
     * Ignores both kind and keyframes, so it holds no value, unlike Lottie's static-value
     * animation.
     */
    public SimpleKeyframeAnimation(int kind, java.util.List keyframes) { }
}
