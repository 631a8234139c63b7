// Stand-in for a shrunk Parcelable.Creator (kind 23: the SafeParcelable int pair) under the name the decompiled code uses.
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;
import ads.bridge.IntPairParcelable;

public final class a_2 implements Parcelable.Creator {
    public a_2(int kind) { }

    @Override
    public Object createFromParcel(Parcel in) {
        // Unlike SafeParcelReader, this reads the object header without checking its id or
        // checking the end against the parcel size. It also reads fields 1 and 2 without checking
        // that their size is 4, so malformed input is not rejected with a ParseException.
        int header = in.readInt();
        int size = (header & 0xffff0000) == 0xffff0000 ? in.readInt() : header >>> 16;
        int end = in.dataPosition() + size;
        int first = 0, second = 0;
        while (in.dataPosition() < end) {
            int field = in.readInt();
            int fieldSize = (field & 0xffff0000) == 0xffff0000 ? in.readInt() : field >>> 16;
            int id = field & 0xffff;
            if (id == 1) first = in.readInt();
            else if (id == 2) second = in.readInt();
            else in.setDataPosition(in.dataPosition() + fieldSize);
        }
        in.setDataPosition(end);
        return new IntPairParcelable(first, second);
    }

    @Override
    public Object[] newArray(int size) { return new IntPairParcelable[size]; }
}
