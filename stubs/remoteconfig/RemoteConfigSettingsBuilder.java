// Stand-in for FirebaseRemoteConfigSettings.Builder: a = fetch timeout, b = minimum fetch interval, in seconds.
package remoteconfig;

import configfetch.ConfigFetcher;

public class RemoteConfigSettingsBuilder {
    public long a = 60L;
    public long b = ConfigFetcher.defaultMinFetchInterval;
}
