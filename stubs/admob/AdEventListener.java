// Stand-in for the OnPaidEventListener the app implements, under the name the decompiled code uses.
package admob;

public interface AdEventListener extends adsdk.AdRevenueCallback {
}
