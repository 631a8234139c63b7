// Stand-in for Moshi's JsonUtf8Writer (JsonWriter.of(sink)) under the name the decompiled code uses.
package json;

public final class JsonWriter {
    public final com.squareup.moshi.JsonWriter writer;

    public JsonWriter(buffer.Buffer sink) {
        writer = com.squareup.moshi.JsonWriter.of(sink.buffer);
    }
}
