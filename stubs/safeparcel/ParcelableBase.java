// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable under the name the decompiled code uses.
package safeparcel;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
