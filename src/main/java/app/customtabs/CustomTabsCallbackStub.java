/*
 * Receives Custom Tabs callback calls over Binder, reads each call's arguments from the parcel and
 * hands them to the callback held by the CallbackWrapper subclass. Every handled case casts this
 * object to CallbackWrapper, so every subclass must be one. Codes 2 to 6 read their arguments in a
 * fixed order, post a task to the wrapper's handler only when a callback is set, and write an
 * empty reply. Code 7 is answered on the binder thread with a Bundle obtained from the callback.
 * Codes not listed go to Binder's own handling.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.activity.h_2;

import callbacks.BundleCallbackTask;

import com.google.android.gms.internal.ads.p8;

import tabs.CallbackWrapper;
import tabs.ExtraCallbackTask;
import tabs.UriResultTask;

public abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // interface descriptor query
        if (code == 1598968902) {
            // The caller compares this descriptor with the one it expects, and it must match the
            // string each case passes to enforceInterface.
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        }
        // Starts as null, so an absent optional Bundle (flag 0) is passed on as null, and in case
        // 7 an unset callback produces the null marker in the reply.
        Bundle bundle = null;
        switch (code) {
            case 2:
                // Parcels written for another interface are rejected before any argument is read.
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                int readInt = parcel.readInt();
                // Each optional parcelable is preceded by an int flag: non-zero means a Bundle
                // follows, and 0 means null with nothing more to read.
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackWrapper wrapper = (CallbackWrapper) this;
                p8 callback = wrapper.callback;
                if (callback != null) {
                    // Delivery runs on the wrapper's handler, not on the binder thread, and is
                    // skipped when no callback is set; the reply is written in either case.
                    wrapper.handler.post(new h_2(wrapper, readInt, bundle, 2));
                }
                reply.writeNoException();
                return true;
            case 3:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String readString = parcel.readString();
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackWrapper wrapper2 = (CallbackWrapper) this;
                p8 callback2 = wrapper2.callback;
                if (callback2 != null) {
                    // Codes 3 and 5 share ExtraCallbackTask, and the last argument (0 here, 1 for
                    // code 5) tells them apart.
                    wrapper2.handler.post(new ExtraCallbackTask(wrapper2, readString, bundle, 0));
                }
                reply.writeNoException();
                return true;
            case 4:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackWrapper wrapper3 = (CallbackWrapper) this;
                p8 callback3 = wrapper3.callback;
                if (callback3 != null) {
                    wrapper3.handler.post(new BundleCallbackTask(wrapper3, 1, bundle));
                }
                reply.writeNoException();
                return true;
            case 5:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String readString2 = parcel.readString();
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackWrapper wrapper4 = (CallbackWrapper) this;
                p8 callback4 = wrapper4.callback;
                if (callback4 != null) {
                    wrapper4.handler.post(new ExtraCallbackTask(wrapper4, readString2, bundle, 1));
                }
                reply.writeNoException();
                return true;
            case 6:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                int readInt2 = parcel.readInt();
                // The read order is int, optional Uri, boolean sent as an int, then optional
                // Bundle. It must match the sender's write order, or every later field is misread.
                Uri uri = parcel.readInt() != 0 ? Uri.CREATOR.createFromParcel(parcel) : null;
                boolean result = parcel.readInt() != 0;
                if (parcel.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackWrapper wrapper5 = (CallbackWrapper) this;
                p8 callback5 = wrapper5.callback;
                if (callback5 != null) {
                    wrapper5.handler.post(new UriResultTask(wrapper5, readInt2, uri, result, bundle));
                }
                reply.writeNoException();
                return true;
            case 7:
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String readString3 = parcel.readString();
                Bundle bundle2 = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
                CallbackWrapper wrapper6 = (CallbackWrapper) this;
                p8 callback6 = wrapper6.callback;
                if (callback6 != null) {
                    bundle = callback6.b();
                }
                reply.writeNoException();
                // The reply has the same format as the input: a 1 followed by the Bundle when one
                // was obtained, or a single 0.
                if (bundle != null) {
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            default:
                // Binder's default handling covers the standard system codes and returns false for
                // any other code.
                return super.onTransact(code, parcel, reply, flags);
        }
    }
}
