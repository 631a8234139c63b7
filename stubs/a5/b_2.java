// Stand-in for kotlin-reflect's JavaAnnotationArgument under the name the decompiled code uses.
package a5;

public interface b_2 {
}
