// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: the fetched and activated configs.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import configfetch.ConfigFetcher;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import tasks.Task;

public final class RemoteConfig {
    /** The template parameter whose value is the app's ConfigRoot JSON. */
    public static final String CONFIG_KEY = "config";

    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "firebase-remoteconfig");
        thread.setDaemon(true);
        return thread;
    });

    public final Executor executor = BACKGROUND;
    public final ConfigFetcher fetcher;
    public final ConfigFetcher.Cache activatedCache;
    public final RealtimeHandler realtime;

    RemoteConfig(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
        fetcher = new ConfigFetcher(context, executor, prefs);
        activatedCache = new ConfigFetcher.Cache(prefs, "activated_config");
        realtime = new RealtimeHandler(this);
    }

    /** Makes the fetched config active when it is newer than the active one; the result says whether it did. */
    public Task activate() {
        return Task.call(executor, () -> {
            synchronized (this) {
                JSONObject fetched = fetcher.fetchedCache.read();
                JSONObject active = activatedCache.read();
                if (fetched == null || (active != null && fetched.optLong("fetch_time") <= active.optLong("fetch_time"))) {
                    return Boolean.FALSE;
                }
                activatedCache.put(fetched);
                return Boolean.TRUE;
            }
        });
    }

    public String getString(String key) {
        JSONObject active = activatedCache.read();
        JSONObject configs = active == null ? null : active.optJSONObject("configs");
        return configs == null ? "" : configs.optString(key, "");
    }

    public String getConfigString() {
        return getString(CONFIG_KEY);
    }
}
