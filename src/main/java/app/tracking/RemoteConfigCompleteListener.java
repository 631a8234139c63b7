/*
 * A completion listener for a remote-config task. It passes the fetched config string to
 * AppConfigManager.parseAndApply. Kind 0 applies the string only when the task succeeded; any
 * other kind applies it whatever the outcome.
 */
package app.tracking;

import com.obdeno.common.bean.ConfigRoot;

import remoteconfig.RemoteConfig;

import kotlin.jvm.internal.Intrinsics;

import tasks.OnCompleteListener;
import tasks.Task;

public final class RemoteConfigCompleteListener implements OnCompleteListener {

    public final int kind;
    public final RemoteConfig remoteConfig;

    public RemoteConfigCompleteListener(RemoteConfig remoteConfig, int kind) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                RemoteConfig remoteConfig = this.remoteConfig;
                Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    ConfigRoot configRoot = AppConfigManager.config;
                    // When the task failed, nothing is applied and the config from earlier stays
                    // in place.
                    AppConfigManager.parseAndApply(remoteConfig.getConfigString());
                }
                break;
            default:
                RemoteConfig remoteConfig2 = this.remoteConfig;
                Intrinsics.checkNotNullParameter(remoteConfig2, "$remoteConfig");
                Intrinsics.checkNotNullParameter(task, "it");
                ConfigRoot configRoot2 = AppConfigManager.config;
                // The string is parsed even after a failed task. parseAndApply skips empty or
                // unparseable JSON, so the current config is kept in that case.
                AppConfigManager.parseAndApply(remoteConfig2.getConfigString());
                break;
        }
    }
}
