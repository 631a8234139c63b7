// Stand-in for Lottie's keyframe animation over a list under the name the decompiled code uses.
package animation;

public final class ListKeyframeAnimation extends KeyframeAnimation {
    /**
     * Keeps none of the keyframes, so unlike Lottie's keyframe animations it yields no animated
     * values.
     */
    public ListKeyframeAnimation(java.util.List keyframes) { }
}
