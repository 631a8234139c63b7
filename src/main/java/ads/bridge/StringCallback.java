/*
 * Binder interface that delivers two strings in one onStringPair call.
 */
package ads.bridge;

import android.os.IInterface;

public interface StringCallback extends IInterface {
    void onStringPair(String value1, String value2);
}
