// Stand-in for kotlin-reflect's StandardNames.FqNames under the name the decompiled code uses.
package I4;

public final class o_2 {
    public static final j5.c_2 v = new j5.c_2("kotlin.annotation.AnnotationTarget");
    public static final j5.c_2 p = new j5.c_2("kotlin.Deprecated");
    public static final j5.c_2 q = new j5.c_2("kotlin.ReplaceWith");
}
