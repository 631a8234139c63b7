/*
 * Parcelable holding two ints. writeToParcel frames them as one object, with field 1 then field 2,
 * each after its own header, so CREATOR can read them back.
 */
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelWriter;
import safeparcel.ParcelableBase;

public final class IntPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<IntPairParcelable> CREATOR = new androidx.activity.result.a_2(23);
    public final int sdk;
    public final int adUnit;

    public IntPairParcelable(int sdk, int adUnit) {
        this.sdk = sdk;
        this.adUnit = adUnit;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed back to finishObjectHeader once both fields are
        // written.
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.sdk);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.adUnit);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
