// Stand-in for kotlin-reflect's JavaAnnotationMapper names under the name the decompiled code uses.
package U4;

public final class c_2 {
    public static final j5.f_2 b = j5.f_2.e("message");
    public static final j5.f_2 c = j5.f_2.e("allowedTargets");
}
