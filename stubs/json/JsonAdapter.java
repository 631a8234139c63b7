// Stand-in for com.squareup.moshi.JsonAdapter under the name the decompiled code uses.
package json;

import java.io.IOException;

public final class JsonAdapter<T> {
    public final com.squareup.moshi.JsonAdapter<T> adapter;

    public JsonAdapter(com.squareup.moshi.JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T fromJson(String json) throws IOException {
        return adapter.fromJson(json);
    }

    public void toJson(JsonWriter writer, T value) throws IOException {
        adapter.toJson(writer.writer, value);
        writer.writer.flush();
    }

    public String toJson(T value) {
        return adapter.toJson(value);
    }
}
