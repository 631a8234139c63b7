// Stand-in for de.blinkt.openvpn.core.OpenVPNService: "connects" when a TCP connection to the profile's first enabled remote succeeds.
package de.blinkt.openvpn.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import app.vpn.core.ProfileManager;
import app.vpn.core.RemoteEntry;
import app.vpn.profile.VpnProfile;
import vpn.VpnLevel;
import vpn.VpnState;
import vpnstate.StatusCallbacks;

public class OpenVPNService extends VpnService {
    public static final String NOTIFICATION_CHANNEL_ID = "openvpn_newstat";
    private static final int NOTIFICATION_ID = 1;
    private static final int CONNECT_TIMEOUT_MS = 10000;
    private static final Object lock = new Object();
    private static OpenVPNService running;
    private static Socket socket;
    /** Bumped by every start and end, so a late result of an older attempt is dropped. */
    private static int generation;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String uuid = intent == null ? null : intent.getStringExtra("de.blinkt.openvpn.profileUUID");
        VpnProfile profile = ProfileManager.get(uuid);
        int gen;
        synchronized (lock) {
            closeSocket();
            running = this;
            gen = ++generation;
            VpnState.updateState("VPN_GENERATE_CONFIG", "", 0, VpnLevel.LEVEL_START);
        }
        showNotification(VpnLevel.LEVEL_START);
        RemoteEntry remote = null;
        if (profile != null) {
            for (RemoteEntry r : profile.remotes) {
                if (r.enabled) {
                    remote = r;
                    break;
                }
            }
        }
        if (remote == null) {
            fail(gen, profile == null ? "No profile " + uuid : "No enabled remote");
        } else {
            RemoteEntry target = remote;
            // Only a TCP socket is opened: no tunnel interface is built through VpnService.Builder
            // and no traffic is routed, unlike OpenVPNService, which runs the OpenVPN protocol.
            new Thread(() -> connect(gen, target), "OpenVPNService").start();
        }
        return START_NOT_STICKY;
    }

    private void connect(int gen, RemoteEntry remote) {
        synchronized (lock) {
            if (gen != generation) return;
            VpnState.updateState("TCP_CONNECT", remote.host + ":" + remote.port, 0, VpnLevel.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
        }
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(remote.host, Integer.parseInt(remote.port.trim())), CONNECT_TIMEOUT_MS);
        } catch (IOException | RuntimeException e) {
            close(s);
            fail(gen, e.toString());
            return;
        }
        synchronized (lock) {
            if (gen != generation) {
                close(s);
                return;
            }
            socket = s;
            VpnState.startTimeMillis = System.currentTimeMillis();
            // CONNECTED is reported as soon as the socket opens, with no handshake or
            // authentication with the server.
            VpnState.updateState("CONNECTED", "SUCCESS," + remote.host, 0, VpnLevel.LEVEL_CONNECTED);
        }
        showNotification(VpnLevel.LEVEL_CONNECTED);
    }

    private void fail(int gen, String message) {
        synchronized (lock) {
            if (gen != generation) return;
            running = null;
            VpnState.updateState("NOPROCESS", message, 0, VpnLevel.LEVEL_NOTCONNECTED);
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    /** Ends the connection (or the attempt) and reports not connected. */
    public static void endConnection() {
        OpenVPNService service;
        synchronized (lock) {
            generation++;
            closeSocket();
            service = running;
            running = null;
            VpnState.updateState("NOPROCESS", "Disconnected", 0, VpnLevel.LEVEL_NOTCONNECTED);
        }
        if (service != null) {
            service.stopForeground(STOP_FOREGROUND_REMOVE);
            service.stopSelf();
        }
    }

    @Override
    public void onRevoke() {
        endConnection();
    }

    @Override
    public void onDestroy() {
        boolean active;
        synchronized (lock) {
            active = running == this;
        }
        if (active) endConnection();
        super.onDestroy();
    }

    private void showNotification(VpnLevel level) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID, "VPN status", NotificationManager.IMPORTANCE_LOW));
        Notification n = StatusCallbacks.stateListener == null ? null : StatusCallbacks.stateListener.invoke(level);
        if (n == null) {
            n = new Notification.Builder(this, NOTIFICATION_CHANNEL_ID).setSmallIcon(android.R.drawable.ic_lock_lock)
                    .setContentTitle(level.name()).setOngoing(true).build();
        }
        startForeground(NOTIFICATION_ID, n);
    }

    private static void closeSocket() {
        close(socket);
        socket = null;
    }

    private static void close(Socket s) {
        try {
            if (s != null) s.close();
        } catch (IOException ignored) {
        }
    }
}
