// Stand-in for androidx.browser CustomTabsCallback as merged into com.google.android.gms.internal.ads.p8.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class p8 {
    public void onNavigationEvent(int event, Bundle extras) { }
    public void extraCallback(String name, Bundle args) { }
    public void onMessageChannelReady(Bundle extras) { }
    public void onPostMessage(String message, Bundle extras) { }
    public void onRelationshipValidationResult(int relation, android.net.Uri origin, boolean result, Bundle extras) { }

    /** extraCallbackWithResult: no result. */
    public Bundle b() {
        return null;
    }
}
