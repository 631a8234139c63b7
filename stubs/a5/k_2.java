// Stand-in for kotlin-reflect's JavaEnumValueAnnotationArgument under the name the decompiled code uses.
package a5;

public interface k_2 extends b_2 {
}
