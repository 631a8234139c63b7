// Stand-in for com.google.android.gms.ads.OnPaidEventListener under the name the decompiled code uses (its handling lives in ads.bridge.PaidEventListenerStub).
package adsdk;

/**
 * Declares no onPaidEvent method, unlike the SDK's OnPaidEventListener.
 */
public interface AdRevenueCallback {
}
