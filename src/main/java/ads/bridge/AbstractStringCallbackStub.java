/*
 * Handles binder transactions for StringCallback: X3 takes code 1, reads two strings from the
 * parcel and passes them to onStringPair, which subclasses implement. Any other code returns
 * false.
 */
package ads.bridge;

import android.os.Parcel;

import com.google.android.gms.internal.ads.X5_2;
import com.google.android.gms.internal.ads.Y5_2;

public abstract class AbstractStringCallbackStub extends X5_2 implements StringCallback {
    public static final int transactionBase = 0;

    public AbstractStringCallbackStub(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }

    @Override // com.google.android.gms.internal.ads.X5_2
    public final boolean X3(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            // The strings are read in the order the sender wrote them.
            String value1 = data.readString();
            String value2 = data.readString();
            Y5_2.b(data);
            onStringPair(value1, value2);
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
