/*
 * Instance state lives in the single object that newInstance returns; its fields are volatile and
 * its list is copy-on-write, so a write on one thread is seen by reads on others. The static side
 * opens the cat_prefs file on each call and writes with apply. Flags are one-way: setFlag only
 * ever stores true, and a key that was never set reads false.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.obdeno.common.bean.VPServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.vpn.profile.VpnProfile;
import appcontext.ContextHolder;
import core.SynchronizedLazy;
import de.blinkt.openvpn.activities.DisconnectVPN;

/**
 * The VPN manager singleton (instance side: the server in use, the profile parsed from mg.ovpn, the
 * last status code and the progress callbacks) and the app's SharedPreferences (static side).
 */
public final class Prefs {
    /**
     * Holds the single instance, made through the private constructor on the first newInstance
     * call.
     */
    public static final SynchronizedLazy<Prefs> lazyInstance = new SynchronizedLazy<>(Prefs::new);
    private static final String FILE = "cat_prefs";
    public static final SynchronizedLazy<SharedPreferences> lazyPrefs = new SynchronizedLazy<>(Prefs::preferences);

    /** The server of the current (or last) connection attempt. */
    public volatile VPServer d;
    /** The same server as d, under the name the ad code reads. */
    public volatile VPServer server;
    /** Parsed from the mg.ovpn asset at start; the connect task fills in the server. */
    public volatile VpnProfile profile;
    /** Ads may load while not connected (set by the IP country check). */
    public volatile boolean adsAllowed;
    /** Restricts the tunnel to the allowed apps list. */
    public volatile boolean filterApps;
    /** Last status code: 1 not connected, 2 connecting, 3 connected. */
    public volatile int vpnLevel = 1;
    /** One list under the three names the callers use. */
    public final List<ProgressCallback> observers = new CopyOnWriteArrayList<>();
    /**
     * Iteration works on a snapshot, so a callback may add or remove entries while the list is
     * being walked.
     */
    public final List<ProgressCallback> callbacks = observers;
    public final List<ProgressCallback> progressCallbacks = observers;
    /**
     * A main-thread Handler, made on first use.
     */
    public final SynchronizedLazy<Handler> handlerLazy = new SynchronizedLazy<>(() -> new Handler(Looper.getMainLooper()));

    private Prefs() {
    }

    public static Prefs newInstance() {
        return lazyInstance.getValue();
    }

    public VPServer getSelectedServer() {
        return d;
    }

    public void setSelectedServer(VPServer value) {
        // Both fields are set together, so after this call getSelectedServer and
        // getConnectedServer return the same server.
        d = value;
        server = value;
    }

    public VPServer getConnectedServer() {
        return server;
    }

    /** Ends the running connection (the engine then reports not connected). */
    public void getActivity(Activity activity) {
        // On newer Android versions, startService can throw IllegalStateException while the app is
        // in the background; the failure is logged, not passed on.
        try {
            activity.startService(new Intent(activity, DisconnectVPN.class));
        } catch (RuntimeException e) {
            android.util.Log.w("Prefs", "disconnect failed", e);
        }
    }

    /** Asked of the current application context each time (the platform caches the instance). */
    public static SharedPreferences preferences() {
        return ContextHolder.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences sharedPreferences() {
        return preferences();
    }

    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public static boolean getFlag(String key) {
        return getBoolean(key);
    }

    public static void setFlag(String key) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getFlag in this process already reads true.
        preferences().edit().putBoolean(key, true).apply();
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
