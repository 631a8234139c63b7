/*
 * Zero-argument function that obtains Prefs.newInstance(), calling getClass only so that a null
 * instance throws, and then returns VpnState.isActive(). ServerAdapter wraps it in a Lazy2 to
 * decide whether to show the selected-server mark.
 */
package app.ui;

import app.tracking.Prefs;

import vpn.VpnState;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultServersProvider extends Lambda implements Function0 {
    public static final DefaultServersProvider INSTANCE = new DefaultServersProvider(0);

    @Override
    public final Object invoke() {
        Lazy lazy = Prefs.lazyInstance;
        Prefs.newInstance().getClass();
        return VpnState.isActive();
    }

    public DefaultServersProvider(int i) {
        super(i);
    }
}
