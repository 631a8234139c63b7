// Stand-in for okhttp3.OkHttpClient under the name the decompiled code uses.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder builder) {
        client = new OkHttpClient.Builder().callTimeout(builder.timeoutMillis, TimeUnit.MILLISECONDS).build();
    }

    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
