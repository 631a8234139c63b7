// Stand-in for the SDK's Binder base (zzayb) under the name the decompiled code uses; transactions go to X3.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class X5_2 extends Binder implements IInterface {
    public X5_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return X3(code, data, reply);
    }

    public abstract boolean X3(int code, Parcel data, Parcel reply) throws RemoteException;
}
