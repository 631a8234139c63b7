// Stand-in for okio.Buffer under the name the decompiled code uses.
package buffer;

public final class Buffer {
    public final okio.Buffer buffer = new okio.Buffer();

    public String readUtf8() {
        return buffer.readUtf8();
    }
}
