// Stand-in for the SDK's IOnPaidEventListener binder proxy under the name the decompiled code uses.
package ads.bridge;

import android.os.IBinder;

public final class OnPaidEventListenerProxy implements OnPaidEventListener {
    private final IBinder remote;

    public OnPaidEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Drops the value instead of sending it through the remote binder as an SDK proxy would.
     */
    @Override
    public void onPaidEvent(AdValueParcel adValue) {
    }

    @Override
    public boolean hasNoListener() {
        return true;
    }
}
