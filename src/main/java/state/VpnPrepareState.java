/*
 * Keeps one deferred action in a static slot until the consent result arrives; a later assignment
 * replaces it.
 */
package state;

import kotlin.jvm.functions.Function0;

/**
 * The connect action waiting for the system VPN consent (request 70); MainActivity runs and clears it.
 */
public final class VpnPrepareState {
    public static Function0<?> pendingAction;

    private VpnPrepareState() {}
}
