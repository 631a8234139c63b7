// Stand-in for Firebase Remote Config's RemoteConfigComponent: one FirebaseRemoteConfig per app.
package remoteconfig;

import com.google.firebase.FirebaseApp;

public final class ConfigProvider {
    private final FirebaseApp app;
    private RemoteConfig defaultConfig;

    public ConfigProvider(FirebaseApp app) {
        this.app = app;
    }

    public synchronized RemoteConfig defaultConfig() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfig(app.getApplicationContext());
        }
        return defaultConfig;
    }
}
