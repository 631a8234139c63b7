/*
 * Applies one status change. The new level is written before any callback runs, so a callback that
 * reads owner.vpnLevel already sees the value it is being told.
 */
package ui;

import app.tracking.Prefs;
import app.tracking.ProgressCallback;

/**
 * Runs on the main thread: stores the VPN status code (1 not connected, 2 connecting, 3 connected) on the
 * manager and hands it to every registered progress callback.
 */
public final class StatusUpdateTask implements Runnable {
    public final int state;
    public final Prefs owner;

    public StatusUpdateTask(int state, Prefs owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.vpnLevel = state;
        // observers is copy-on-write, so a callback may unregister itself while being told.
        for (ProgressCallback callback : owner.observers) {
            callback.onProgress(state);
        }
    }
}
