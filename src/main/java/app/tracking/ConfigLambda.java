/*
 * A Kotlin function object whose behaviour depends on kind. Kind 0 receives the remote-config
 * settings builder and reads AppConfigManager.config. Any other kind is a failure handler: it
 * receives a Throwable and sets PrivacyPermissionHelper.state to false. Both paths return Unit.
 */
package app.tracking;

import com.obdeno.common.bean.ConfigRoot;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import remoteconfig.RemoteConfigSettingsBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigLambda extends Lambda implements Function1 {

    /**
     * Shared instance of kind 1, the failure path.
     */
    public static final ConfigLambda FAILURE_HANDLER = new ConfigLambda(1);

    public final int kind;

    public ConfigLambda(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                RemoteConfigSettingsBuilder settings = (RemoteConfigSettingsBuilder) obj;
                Intrinsics.checkNotNullParameter(settings, "$this$remoteConfigSettings");
                ConfigRoot configRoot = AppConfigManager.config;
                return unit;
            default:
                Throwable error = (Throwable) obj;
                PrivacyPermissionHelper.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
