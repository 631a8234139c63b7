// Stand-in for kotlin-reflect's KotlinJvmBinaryClass under the name the decompiled code uses.
package c5;

public interface B_2 {
}
