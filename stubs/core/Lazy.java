// Stand-in for kotlin.Lazy under the name the decompiled code uses; a core.Lazy is also an m4.Lazy.
package core;

public interface Lazy<T> extends m4.Lazy<T> {
}
