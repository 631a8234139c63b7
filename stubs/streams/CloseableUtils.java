// Stand-in for kotlin.io.CloseableKt (closeFinally) under the name the decompiled code uses.
package streams;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
