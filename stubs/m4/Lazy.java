// Stand-in for kotlin.Lazy under the name the decompiled code uses.
package m4;

public interface Lazy<T> extends e_2<T> {
}
