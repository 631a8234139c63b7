// Stand-in for com.squareup.moshi.Moshi as the decompiled code reaches it: adapter() gives json.JsonAdapter.
package json;

public final class Moshi {
    public final com.squareup.moshi.Moshi moshi;

    public Moshi(com.squareup.moshi.Moshi moshi) {
        this.moshi = moshi;
    }

    public <T> JsonAdapter<T> adapter(Class<T> type) {
        return new JsonAdapter<>(moshi.adapter(type));
    }

    public <T> JsonAdapter<T> adapter(java.lang.reflect.Type type) {
        return new JsonAdapter<>(moshi.<T>adapter(type));
    }
}
