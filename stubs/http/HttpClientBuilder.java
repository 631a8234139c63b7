// Stand-in for okhttp3.OkHttpClient.Builder as the decompiled code fills it (the call timeout in ms).
package http;

public final class HttpClientBuilder {
    public int timeoutMillis;
}
