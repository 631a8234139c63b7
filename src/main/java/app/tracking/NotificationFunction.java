/*
 * invoke turns a level into status text, takes the server name from the Prefs instance it was
 * given, and builds the notification on OpenVPNService's channel with the app's label as its
 * title; tapping it fires the package's launch intent.
 */
package app.tracking;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obdeno.common.bean.VPServer;

import de.blinkt.openvpn.core.OpenVPNService;
import kotlin.jvm.functions.Function1;
import vpn.VpnLevel;

/**
 * The engine's state listener: builds the VPN service's ongoing notification for a level, opening the app
 * when tapped.
 */
public final class NotificationFunction implements Function1<VpnLevel, Notification> {
    public final Prefs manager;
    public final Context context;

    public NotificationFunction(Prefs manager, int kind, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public Notification invoke(VpnLevel level) {
        VPServer server = manager.getConnectedServer();
        // Example: LEVEL_CONNECTED with a server named X gives Connected: X, or just Connected
        // when there is no server; not connected and auth failed both give Disconnected; any other
        // level gives Connecting...
        String text = level == VpnLevel.LEVEL_CONNECTED ? (server == null ? "Connected" : "Connected: " + server.getName())
                : level == VpnLevel.LEVEL_NOTCONNECTED || level == VpnLevel.LEVEL_AUTH_FAILED ? "Disconnected" : "Connecting...";
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // FLAG_IMMUTABLE is required from Android 12; with no launch intent, the notification has
        // no tap action.
        PendingIntent open = launch == null ? null
                : PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // 0 means the app sets no icon; the system lock icon stands in because a small icon is
        // required.
        int icon = context.getApplicationInfo().icon;
        return new Notification.Builder(context, OpenVPNService.NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_lock_lock)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setContentIntent(open)
                .setOngoing(level != VpnLevel.LEVEL_NOTCONNECTED)
                .build();
    }
}
