// Stand-in for AndroidX browser's CustomTabsClient callback wrapper under the name the decompiled code uses.
package tabs;

import android.os.Handler;
import android.os.Looper;

public class CallbackWrapper extends app.customtabs.CustomTabsCallbackStub {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public com.google.android.gms.internal.ads.p8 callback;
}
