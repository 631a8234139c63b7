// Stand-in for the SDK's paid-event value parcel (zzs); deliver() is how a shown test ad reports its paid event.
package ads.bridge;

import android.os.Parcel;
import android.os.Parcelable;

import adsdk.AdRevenueCallback;
import parcelio.ParcelWriter;
import safeparcel.ParcelableBase;

public final class AdValueParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdValueParcel> CREATOR = new Parcelable.Creator<AdValueParcel>() {
        @Override
        public AdValueParcel createFromParcel(Parcel in) {
            int end = ParcelWriter.readObjectEnd(in);
            int precision = 0;
            String currency = "";
            long micros = 0;
            while (in.dataPosition() < end) {
                int header = in.readInt();
                int size = ParcelWriter.readSize(in, header);
                int start = in.dataPosition();
                switch (header & 0xFFFF) {
                    case 1: precision = in.readInt(); break;
                    case 2: currency = in.readString(); break;
                    case 3: micros = in.readLong(); break;
                    default: break;
                }
                in.setDataPosition(start + size);
            }
            in.setDataPosition(end);
            return new AdValueParcel(precision, currency, micros);
        }

        @Override
        public AdValueParcel[] newArray(int size) {
            return new AdValueParcel[size];
        }
    };
    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    public AdValueParcel(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(precisionType);
        int stringStart = ParcelWriter.beginObjectHeader(dest, 2);
        dest.writeString(currencyCode);
        ParcelWriter.finishObjectHeader(dest, stringStart);
        ParcelWriter.writeHeader(dest, 3, 8);
        dest.writeLong(valueMicros);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    /** The test ad's paid event: 1500 micros USD, estimated, handed to the SDK's listener stub. */
    public static void deliver(AdRevenueCallback listener) {
        if (listener != null) {
            // Every call reports the same fixed amount whatever ad was shown. The SDK's paid
            // events carry the value of the impression actually served.
            new PaidEventListenerStub(listener).onPaidEvent(new AdValueParcel(1, "USD", 1500L));
        }
    }
}
