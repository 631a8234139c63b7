// Stand-in for Firebase Remote Config's ConfigFetchHandler, ConfigMetadataClient and ConfigCacheClient: fetches the template over HTTP from the URL in the system property firebase.remoteconfig.url.
package configfetch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.Task;

public final class ConfigFetcher {
    public static final long defaultMinFetchInterval = 43200L;
    public static final String URL_PROPERTY = "firebase.remoteconfig.url";
    public static final String DEFAULT_URL = "https://firebaseremoteconfig.googleapis.com/v1/projects/obdeno-cat/namespaces/firebase:fetch";

    /** The settings and fetch state, kept in SharedPreferences as Firebase does. */
    public static final class Metadata {
        public final SharedPreferences prefs;

        Metadata(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void setSettings(long fetchTimeoutSeconds, long minFetchIntervalSeconds) {
            prefs.edit().putLong("fetch_timeout_in_seconds", fetchTimeoutSeconds)
                    .putLong("minimum_fetch_interval_in_seconds", minFetchIntervalSeconds).apply();
        }
    }

    /** One stored config container: {"configs": {...}, "fetch_time": ms, "template_version": n}. */
    public static final class Cache {
        private final SharedPreferences prefs;
        private final String key;

        public Cache(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public JSONObject read() {
            String json = prefs.getString(key, null);
            try {
                return json == null ? null : new JSONObject(json);
            } catch (JSONException e) {
                return null;
            }
        }

        /**
         * The container is read at once from a SharedPreferences string on the calling thread,
         * whereas Firebase's cache client reads a file on its executor.
         */
        public Task get() {
            return Task.forResult(read());
        }

        public void put(JSONObject container) {
            prefs.edit().putString(key, container.toString()).commit();
        }
    }

    public final Executor executor;
    public final Metadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final Cache fetchedCache;
    private final Context context;

    public ConfigFetcher(Context context, Executor executor, SharedPreferences prefs) {
        this.context = context;
        this.executor = executor;
        this.metadata = new Metadata(prefs);
        this.fetchedCache = new Cache(prefs, "fetched_config");
    }

    /** Keeps the cached result while it is younger than the minimum interval, else fetches. */
    public Task fetchIfCacheExpired(Task cached, long minIntervalSeconds, Map<String, String> headers) {
        // Firebase also refuses with a throttled error while a backoff from earlier server errors
        // lasts; this stub keeps no backoff at all.
        long last = metadata.prefs.getLong("last_fetch_time_in_millis", -1L);
        if (cached.isSuccessful() && cached.getResult() != null && last >= 0
                && System.currentTimeMillis() - last < minIntervalSeconds * 1000L) {
            return Task.forResult(cached.getResult());
        }
        try {
            // The request runs synchronously on the caller's thread, whereas Firebase fetches on
            // its executor.
            return Task.forResult(fetch(headers));
        } catch (IOException | JSONException e) {
            Log.w("FirebaseRemoteConfig", "Fetch failed: " + e);
            metadata.prefs.edit().putInt("last_fetch_status", 1).apply();
            return Task.forException(e);
        }
    }

    public synchronized JSONObject fetch(Map<String, String> headers) throws IOException, JSONException {
        SharedPreferences prefs = metadata.prefs;
        // A random id kept in prefs is sent here, where Firebase sends the installation id with
        // its auth token and adds API key and installation auth headers.
        String instanceId = prefs.getString("app_instance_id", null);
        if (instanceId == null) {
            instanceId = UUID.randomUUID().toString();
            prefs.edit().putString("app_instance_id", instanceId).apply();
        }
        JSONObject body = new JSONObject()
                .put("appInstanceId", instanceId)
                .put("packageName", context.getPackageName())
                .put("languageCode", Locale.getDefault().toLanguageTag())
                .put("countryCode", Locale.getDefault().getCountry())
                .put("platformVersion", String.valueOf(Build.VERSION.SDK_INT))
                .put("timeZone", TimeZone.getDefault().getID())
                .put("sdkVersion", "21.6.0")
                .put("analyticsUserProperties", new JSONObject());
        int timeout = (int) (prefs.getLong("fetch_timeout_in_seconds", 60L) * 1000L);
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(URL_PROPERTY, DEFAULT_URL)).openConnection();
        String text;
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("X-Android-Package", context.getPackageName());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Every non-200 code becomes a plain IOException with no throttling, whereas Firebase
            // maps 429 and the 502–504 codes to a backoff and raises its own server exception
            // type.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Fetch failed with HTTP " + code);
            }
            text = readAll(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
        JSONObject response = new JSONObject(text);
        JSONObject previous = fetchedCache.read();
        JSONObject configs = response.optJSONObject("entries");
        if ("NO_CHANGE".equals(response.optString("state")) && previous != null) {
            configs = previous.getJSONObject("configs");
        }
        long now = System.currentTimeMillis();
        JSONObject container = new JSONObject()
                .put("configs", configs != null ? configs : new JSONObject())
                .put("fetch_time", now)
                .put("template_version", response.optLong("templateVersion", 0L));
        fetchedCache.put(container);
        prefs.edit().putLong("last_fetch_time_in_millis", now).putInt("last_fetch_status", -1).apply();
        return container;
    }

    static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
