// Stand-in for de.blinkt.openvpn.core.VpnStatus (the engine's state and log) under the name the decompiled code uses.
package vpn;

import android.os.Handler;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;

import vpnstatus.VpnLogCallback;

public final class VpnState {
    public static final LinkedList<String> queue = new LinkedList<>();
    /** Log-file handler; message 100 trims the file. This stand-in keeps the log in memory only. */
    public static Handler handler;
    public static volatile VpnLevel level = VpnLevel.LEVEL_NOTCONNECTED;
    public static volatile long startTimeMillis;
    private static String lastState = "NOPROCESS", lastMessage = "No process running.";
    private static int lastResId;
    private static final CopyOnWriteArrayList<VpnLogCallback> listeners = new CopyOnWriteArrayList<>();

    private VpnState() {}

    public static boolean isConnected() {
        return level == VpnLevel.LEVEL_CONNECTED;
    }

    public static boolean isActive() {
        return level != VpnLevel.LEVEL_AUTH_FAILED && level != VpnLevel.LEVEL_NOTCONNECTED;
    }

    /** Adds the listener and tells it the current state at once. */
    public static synchronized void addLogListener(VpnLogCallback listener) {
        if (listeners.addIfAbsent(listener)) {
            // Always passes a null intent, where VpnStatus passes the intent saved with the last
            // state.
            listener.newLog(lastState, lastMessage, lastResId, level, null);
        }
    }

    public static void updateState(String state, String message, int resId, VpnLevel newLevel) {
        synchronized (VpnState.class) {
            lastState = state;
            lastMessage = message;
            lastResId = resId;
            level = newLevel;
            log("STATE " + state + " " + message);
        }
        for (VpnLogCallback listener : listeners) {
            listener.newLog(state, message, resId, newLevel, null);
        }
    }

    public static void logError(int resId) {
        log("ERROR res:" + resId);
    }

    public static void logInfo(String message) {
        log("INFO " + message);
    }

    /** Called after the log is cleared: starts the new log with a header line. */
    public static synchronized void onQueueCleared() {
        log("INFO log cleared, state " + lastState);
    }

    private static synchronized void log(String line) {
        // Keeps plain timestamped strings and tells no log listener, unlike VpnStatus, which
        // stores LogItem objects and notifies its log listeners.
        queue.add(System.currentTimeMillis() + " " + line);
        while (queue.size() > 1000) queue.removeFirst();
    }
}
