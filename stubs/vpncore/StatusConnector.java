// Stand-in for de.blinkt.openvpn.core.StatusListener (binds OpenVPNStatusService, logs exit reasons) under the name the decompiled code uses.
package vpncore;

import android.app.ApplicationExitInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.io.File;

import vpn.VpnState;

public final class StatusConnector {
    public String packageName;
    public File cacheDir;
    public Context context;
    public final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only logs here; the real StatusListener registers a status callback with the bound
            // service.
            VpnState.logInfo("status service connected for " + packageName);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    public static void logExitInfo(ApplicationExitInfo info, String prefix) {
        if (info != null) VpnState.logInfo(prefix + info.getReason() + " " + info.getDescription() + " at " + info.getTimestamp());
    }
}
