// Stand-in for the SDK's IOnPaidEventListener binder proxy under the name the decompiled code uses.
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnPaidEventListenerProxy implements OnPaidEventListener {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IOnPaidEventListener";
    private final IBinder remote;

    public OnPaidEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private Parcel call(int code, AdValueParcel value) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (value != null) {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }

    @Override
    public void onPaidEvent(AdValueParcel adValue) {
        call(1, adValue).recycle();
    }

    @Override
    public boolean hasNoListener() {
        Parcel reply = call(2, null);
        boolean none = reply.readInt() != 0;
        reply.recycle();
        return none;
    }
}
