// Stand-in for de.blinkt.openvpn.core.OpenVPNStatusService: the bound status service; state and log live in vpn.VpnState in this process.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class OpenVPNStatusService extends Service {
    /**
     * This is a bare Binder with no status interface, unlike the one in ics-openvpn, which serves
     * IServiceStatus calls.
     */
    private final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
