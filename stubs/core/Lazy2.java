// Stand-in for kotlin.SynchronizedLazyImpl (lazy(initializer)) under the name the decompiled code uses.
package core;

public final class Lazy2 {
}
