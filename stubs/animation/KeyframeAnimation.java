// Stand-in for Lottie's BaseKeyframeAnimation under the name the decompiled code uses.
package animation;

public abstract class KeyframeAnimation {
}
