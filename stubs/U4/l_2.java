// Stand-in for kotlin-reflect's JavaTargetAnnotationDescriptor under the name the decompiled code uses.
package U4;

public final class l_2 {
    public a5.b_2 d;
}
