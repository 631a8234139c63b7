// Stand-in for Lottie's Keyframe under the name the decompiled code uses.
package keyframes;

public class Keyframe {
    public Object startValue, endValue;
    public boolean isStatic() { return startValue == endValue; }
}
