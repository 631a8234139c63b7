// Stand-in for FirebaseRemoteConfig.fetchAndActivate's activate step.
package remoteconfig;

import tasks.Task;

public final class ActivateStep implements Task.SuccessContinuation {
    private final RemoteConfig remoteConfig;

    public ActivateStep(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object unused) {
        return remoteConfig.activate();
    }
}
