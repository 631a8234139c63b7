/*
 * Listens for realtime config changes on one remote config. Every update is logged and activated,
 * and the complete listener of the stored kind applies the new values only after activation
 * completes. Errors are just logged.
 */
package configfetch;

import android.util.Log;

import app.tracking.RemoteConfigCompleteListener;

import java.util.Set;

import remoteconfig.RealtimeHandler;
import remoteconfig.RemoteConfig;

/**
 * Realtime config listener: each update is activated, then the complete listener of the same kind
 * applies the config.
 */
public final class UpdateListener implements RealtimeHandler.Listener {

    public final int kind;
    public final RemoteConfig remoteConfig;

    public UpdateListener(int kind, RemoteConfig remoteConfig) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onUpdate(Set<String> updatedKeys) {
        Log.i("RemoteConfig", "updated keys: " + updatedKeys);
        // The listener is attached to what activate() returns, so applying waits for activation.
        remoteConfig.activate().addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfig, kind));
    }

    @Override
    public void onError(Exception error) {
        Log.w("RemoteConfig", "realtime updates stopped", error);
    }
}
