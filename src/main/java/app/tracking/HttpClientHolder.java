/*
 * Builds one HttpClient with a three-minute timeout set through builder.timeoutMillis.
 */
package app.tracking;

import http.HttpClient;
import http.HttpClientBuilder;

import java.util.concurrent.TimeUnit;

public final class HttpClientHolder {

    public final HttpClient client;

    public HttpClientHolder() {
        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.MINUTES;
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        // three-minute timeout
        long toMillis = unit.toMillis(3L);
        // The timeout is stored as an int number of milliseconds, so it must lie between 1 and
        // Integer.MAX_VALUE. Three minutes is 180000 ms, which fits.
        if (toMillis > 2147483647L) {
            throw new IllegalArgumentException("timeout too large.");
        }
        if (toMillis == 0L) {
            throw new IllegalArgumentException("timeout too small.");
        }
        builder.timeoutMillis = (int) toMillis;
        this.client = new HttpClient(builder);
    }
}
