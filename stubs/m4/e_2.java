// Stand-in for kotlin.Lazy under its shrunk name.
package m4;

public interface e_2<T> extends kotlin.Lazy<T> {
}
