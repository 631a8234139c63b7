// Stand-in for FirebaseRemoteConfig.setConfigSettingsAsync's callable: stores the settings in the metadata.
package callables;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettingsBuilder;

public final class SettingsCallable implements Callable<Object> {
    private final RemoteConfig remoteConfig;
    private final RemoteConfigSettingsBuilder settings;

    public SettingsCallable(RemoteConfig remoteConfig, int kind, RemoteConfigSettingsBuilder settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.fetcher.metadata.setSettings(settings.a, settings.b);
        return null;
    }
}
