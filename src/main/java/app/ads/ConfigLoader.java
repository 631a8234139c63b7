/*
 * Holds two shared one-argument functions over a Boolean, both returning Unit. LOAD_CONFIG reads
 * the current config from AppConfigManager and hands its ad config list to
 * AdController.setConfigs. NO_OP only checks its argument.
 */
package app.ads;

import com.obdeno.common.bean.AdConfig;
import com.obdeno.common.bean.ConfigRoot;

import app.tracking.AppConfigManager;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Kind 0 passes the ad configs of the current config, when present, to the controller;
 * kind 1 does nothing.
 */
public final class ConfigLoader extends Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public static final ConfigLoader LOAD_CONFIG = new ConfigLoader(0);
    public static final ConfigLoader NO_OP = new ConfigLoader(1);
    public ConfigLoader(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a Boolean or the cast throws. Its value plays no part in
                // the load.
                Boolean flag = (Boolean) obj;
                ConfigRoot cfg = AppConfigManager.config;
                // No config, or a config without ad configs, leaves the controller untouched.
                if (cfg != null) {
                    List<AdConfig> adConfigs = cfg.getAdConfigs();
                    if (adConfigs != null) {
                        String logTag = AdController.TAG;
                        AdController.setConfigs(adConfigs);
                    }
                }
                break;
            default:
                ((Boolean) obj).getClass();
                break;
        }
        return Unit.INSTANCE;
    }
}
