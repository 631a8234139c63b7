// Stand-in for the SDK's Parcel helper (zzayc) under the name the decompiled code uses.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class Y5_2 {
    public static final ClassLoader a = Y5_2.class.getClassLoader();

    private Y5_2() {
    }

    /** Reads a nullable Parcelable written behind an int flag. */
    public static Parcelable a(Parcel p, Parcelable.Creator<?> creator) {
        return p.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(p);
    }

    /** Fails when the sender wrote more than was read. */
    public static void b(Parcel p) {
        int left = p.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
