/*
 * Binder stub that receives paid-ad events and reports their revenue. X3 decodes transaction 1
 * into an AdValueParcel and calls onPaidEvent, and answers transaction 2 with whether a listener
 * is set. onPaidEvent converts the micro-unit value into currency units and sends it to Adjust
 * with the network, placement and unit taken from the wrapper's AdState. It then logs an
 * ad_impression event to Firebase Analytics through a shared instance created on first use, and
 * launches AdValueReporter on an IO coroutine scope. With a null listener, onPaidEvent does
 * nothing.
 */
package ads.bridge;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.ads.X5_2;
import com.google.android.gms.internal.ads.Y5_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import adsdk.AdRevenueCallback;
import adsdk.AdValue;
import analytics.AnalyticsHolder;
import app.ads.AdMobListenerWrapper;
import app.ads.AdState;
import app.ads.AdValueReporter;
import app.ads.IpCountryHandler;
import appcore.DefaultApp;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import tasks.TaskLauncher;

public final class PaidEventListenerStub extends X5_2 implements OnPaidEventListener {
    public final AdRevenueCallback listener;

    public PaidEventListenerStub(AdRevenueCallback adRevenueCallback) {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        this.listener = adRevenueCallback;
    }

    /**
     * Returns null for a null binder. Returns the local object when the binder belongs to this
     * process and implements OnPaidEventListener. Otherwise returns an OnPaidEventListenerProxy
     * that forwards calls over the binder.
     */
    public static OnPaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        return localInterface instanceof OnPaidEventListener ? (OnPaidEventListener) localInterface : new OnPaidEventListenerProxy(iBinder);
    }

    @Override // ads.bridge.OnPaidEventListener
    public final void onPaidEvent(AdValueParcel adValue) {
        AdRevenueCallback adRevenueCallback = this.listener;
        if (adRevenueCallback != null) {
            int precisionType = adValue.precisionType;
            String currencyCode = adValue.currencyCode;
            long valueMicros = adValue.valueMicros;
            AdValue paidValue = new AdValue(precisionType, valueMicros, currencyCode);
            // The listener must be an AdMobListenerWrapper; any other AdRevenueCallback throws
            // ClassCastException here, after the null check has passed.
            AdMobListenerWrapper adMobListenerWrapper = (AdMobListenerWrapper) adRevenueCallback;
            double revenue = 0.0d;
            try {
                // Converts micros to currency units, so 1,500,000 micros becomes 1.5.
                revenue = paidValue.valueMicros / 1000000.0d;
            } catch (Exception unused) {
            }
            AdState adState = adMobListenerWrapper.iAdMob;
            String network = adState.adId;
            String placement = adState.placement.advName;
            String unit = adState.serverHost;
            String currency = (String) paidValue.currencyCode;
            int format = adMobListenerWrapper.iAdMob.adType;
            // Short tag for the ad format, sent with the revenue event
            String adType = format != 1000 ? format != 1002 ? format != 1003 ? "int" : "ban" : "nav" : "open";
            // Example: format 1000 gives "open", so the callback parameter becomes "catopen"; an
            // unlisted format such as 1001 falls through to "int".
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
            adjustAdRevenue.setRevenue(revenue, currency);
            adjustAdRevenue.setAdRevenueNetwork(network);
            adjustAdRevenue.setAdRevenuePlacement(placement);
            adjustAdRevenue.setAdRevenueUnit(unit);
            adjustAdRevenue.addCallbackParameter("catadtype", "cat".concat(adType));
            Adjust.trackAdRevenue(adjustAdRevenue);
            Bundle bundle = new Bundle();
            bundle.putDouble("value", revenue);
            bundle.putString("currency", currency);
            // Create the shared analytics instance on first use
            if (AnalyticsHolder.analytics == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                synchronized (AnalyticsHolder.lock) {
                    if (AnalyticsHolder.analytics == null) {
                        DefaultApp app = DefaultApp.getDefault();
                        app.verify();
                        AnalyticsHolder.analytics = FirebaseAnalytics.getInstance(app.context);
                    }
                }
            }
            FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.analytics;
            firebaseAnalytics.a(bundle, "ad_impression");
            // Launched rather than awaited, so onPaidEvent returns without waiting for
            // AdValueReporter; IpCountryHandler.RESPONSE_HANDLER is passed along to the launch.
            TaskLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), new AdValueReporter(adMobListenerWrapper.iAdMob, paidValue, adType, null), IpCountryHandler.RESPONSE_HANDLER);
            Log.d("onPaidEvent", "revenue=" + revenue + ",unitId=" + network + ",place=" + placement + ",network=" + unit);
        }
    }

    @Override // ads.bridge.OnPaidEventListener
    public final boolean hasNoListener() {
        return this.listener == null;
    }

    @Override // com.google.android.gms.internal.ads.X5_2
    public final boolean X3(int code, Parcel data, Parcel reply) {
        int noListener;
        // Transaction 2 replies 1 when no listener is set and 0 otherwise. Codes other than 1 and
        // 2 return false, which marks them as not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            noListener = hasNoListener() ? 1 : 0;
            reply.writeNoException();
            reply.writeInt(noListener);
            return true;
        }
        // For transaction 1, the empty reply is written only after onPaidEvent has finished all of
        // its reporting calls.
        AdValueParcel adValue = (AdValueParcel) Y5_2.a(data, AdValueParcel.CREATOR);
        Y5_2.b(data);
        onPaidEvent(adValue);
        reply.writeNoException();
        return true;
    }
}
