// Stand-in for the SDK's IOnPaidEventListener binder interface under the name the decompiled code uses.
package ads.bridge;

import android.os.IInterface;

public interface OnPaidEventListener extends IInterface {
    void onPaidEvent(AdValueParcel adValue);

    boolean hasNoListener();
}
