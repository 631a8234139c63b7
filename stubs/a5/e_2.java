// Stand-in for kotlin-reflect's JavaArrayAnnotationArgument under the name the decompiled code uses.
package a5;

public interface e_2 extends b_2 {
}
