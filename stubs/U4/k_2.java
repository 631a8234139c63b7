// Stand-in for kotlin-reflect's JavaRetentionAnnotationDescriptor under the name the decompiled code uses.
package U4;

public final class k_2 {
    public a5.b_2 d;
}
