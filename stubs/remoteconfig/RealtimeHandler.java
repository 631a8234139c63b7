// Stand-in for Firebase Remote Config's ConfigRealtimeHandler: a long-lived HTTP stream from the URL in the system property firebase.remoteconfig.realtime.url announces new template versions; each is fetched and the listeners hear the changed keys.
package remoteconfig;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class RealtimeHandler {
    public static final String URL_PROPERTY = "firebase.remoteconfig.realtime.url";
    public static final String DEFAULT_URL = "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/obdeno-cat/namespaces/firebase:streamFetchInvalidations";
    private static final int MAX_FAILURES = 5;

    /** ConfigUpdateListener. */
    public interface Listener {
        void onUpdate(Set<String> updatedKeys);

        void onError(Exception error);
    }

    /** The registered listeners. */
    public final Set<Object> a = new LinkedHashSet<>();
    private final RemoteConfig remoteConfig;
    private Thread stream;

    RealtimeHandler(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** beginRealtime: opens the stream once a listener is registered. */
    public synchronized void a() {
        if (stream != null || a.isEmpty()) {
            return;
        }
        stream = new Thread(this::run, "firebase-remoteconfig-realtime");
        stream.setDaemon(true);
        stream.start();
    }

    private synchronized List<Listener> listeners() {
        List<Listener> list = new ArrayList<>();
        for (Object listener : a) {
            list.add((Listener) listener);
        }
        return list;
    }

    private void run() {
        int failures = 0;
        Exception last = null;
        while (failures < MAX_FAILURES) {
            try {
                if (!listen()) {
                    return;
                }
                failures = 0;
            } catch (IOException | JSONException e) {
                last = e;
                failures++;
                Log.w("FirebaseRemoteConfig", "Realtime stream failed: " + e);
            }
            try {
                Thread.sleep(1000L << Math.min(failures, 6));
            } catch (InterruptedException e) {
                return;
            }
        }
        synchronized (this) {
            stream = null;
        }
        for (Listener listener : listeners()) {
            listener.onError(last);
        }
    }

    /** Reads one stream; false when the server says realtime is disabled. */
    private boolean listen() throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(URL_PROPERTY, DEFAULT_URL)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            JSONObject body = new JSONObject().put("namespace", "firebase")
                    .put("lastKnownVersionNumber", String.valueOf(knownVersion()));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Realtime stream failed with HTTP " + connection.getResponseCode());
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder message = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                message.append(line);
                int start = message.indexOf("{");
                int end = message.lastIndexOf("}");
                if (start < 0 || end < start) {
                    continue;
                }
                JSONObject json;
                try {
                    json = new JSONObject(message.substring(start, end + 1));
                } catch (JSONException incomplete) {
                    continue;
                }
                message.setLength(0);
                if (json.optBoolean("featureDisabled")) {
                    return false;
                }
                long target = json.optLong("latestTemplateVersionNumber", -1L);
                if (target > knownVersion()) {
                    fetchAndNotify(target);
                }
            }
            return true;
        } finally {
            connection.disconnect();
        }
    }

    private long knownVersion() {
        JSONObject fetched = remoteConfig.fetcher.fetchedCache.read();
        return fetched == null ? 0L : fetched.optLong("template_version");
    }

    private void fetchAndNotify(long target) throws IOException, JSONException {
        JSONObject fetched = null;
        for (int attempt = 1; attempt <= 3 && (fetched == null || fetched.optLong("template_version") < target); attempt++) {
            fetched = remoteConfig.fetcher.fetch(Collections.singletonMap("X-Firebase-RC-Fetch-Type", "REALTIME/" + attempt));
        }
        JSONObject active = remoteConfig.activatedCache.read();
        JSONObject before = active == null ? null : active.optJSONObject("configs");
        if (before == null) {
            before = new JSONObject();
        }
        JSONObject after = fetched.getJSONObject("configs");
        Set<String> changed = new HashSet<>();
        for (JSONObject side : new JSONObject[]{before, after}) {
            for (Iterator<String> keys = side.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!after.optString(key, "\u0000").equals(before.optString(key, "\u0000"))) {
                    changed.add(key);
                }
            }
        }
        if (!changed.isEmpty()) {
            for (Listener listener : listeners()) {
                listener.onUpdate(changed);
            }
        }
    }
}
