// Stand-in for Firebase Remote Config's fetch continuation (ConfigFetchHandler.fetch's continueWithTask step).
package fetch;

import configfetch.ConfigFetcher;

import java.util.Map;

import tasks.Task;

public final class FetchContinuation implements Task.Continuation {
    private final ConfigFetcher fetcher;
    private final long minIntervalSeconds;
    private final Map<String, String> headers;

    public FetchContinuation(ConfigFetcher fetcher, long minIntervalSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minIntervalSeconds = minIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task then(Task cached) {
        return fetcher.fetchIfCacheExpired(cached, minIntervalSeconds, headers);
    }
}
