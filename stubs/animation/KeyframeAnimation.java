// Stand-in for Lottie's BaseKeyframeAnimation under the name the decompiled code uses.
package animation;

public abstract class KeyframeAnimation {
    public final java.util.List keyframes;
    protected KeyframeAnimation(java.util.List keyframes) { this.keyframes = keyframes; }
}
