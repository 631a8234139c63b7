// Stand-in for okhttp3.internal.Util under the name the decompiled code uses.
package httputil;

public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private HttpUtil() {
    }
}
