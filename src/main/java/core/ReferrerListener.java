/*
 * Handles the install referrer service's setup result. On OK it reads the referrer string, saves
 * it in Prefs and raises the AdSettings flag when it is organic, then ends the connection. Any
 * other code is logged and stores nothing.
 */
package core;

import android.os.RemoteException;
import android.util.Log;

import app.tracking.AdSettings;
import app.tracking.Prefs;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Stores the install referrer under INSTALL_REFEREE once, and sets the user flag for an organic one.
 */
public final class ReferrerListener implements InstallReferrerStateListener {

    private final InstallReferrerClient client;

    public ReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            // Not stored, so the next start asks again.
            Log.i("InstallReferrer", "referrer unavailable, code " + responseCode);
            return;
        }
        try {
            // getInstallReferrer() may throw RemoteException if the service link breaks; the catch
            // below logs it and stores nothing.
            String referrer = client.getInstallReferrer().getInstallReferrer();
            if (referrer != null) {
                Prefs.putString("INSTALL_REFEREE", referrer);
                // A plain substring test, so "utm_source=x&utm_medium=organic" sets the flag,
                // while a referrer without that pair leaves it as it is.
                if (referrer.contains("utm_medium=organic")) {
                    AdSettings.setFlag(true);
                }
                Log.i("InstallReferrer", "referrer=".concat(referrer));
            }
        } catch (RemoteException e) {
            Log.w("InstallReferrer", "referrer read failed", e);
        } finally {
            // finally ends the connection alike after a read, a null referrer or a
            // RemoteException.
            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        Log.i("InstallReferrer", "service disconnected");
    }
}
