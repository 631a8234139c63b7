// Stand-in for de.blinkt.openvpn.activities.DisconnectVPN, started with startService: ends the connection.
package de.blinkt.openvpn.activities;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import de.blinkt.openvpn.core.OpenVPNService;

public class DisconnectVPN extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Ends at once; the DisconnectVPN in ics-openvpn is an activity that asks first.
        OpenVPNService.endConnection();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
