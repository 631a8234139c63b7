// Stand-in for com.google.android.gms.ads.AdValue as built by the SDK's paid-event stub, under the name the decompiled code uses.
package adsdk;

public class AdValue extends com.google.android.gms.ads.AdValue {
    public AdValue(int precisionType, long valueMicros, String currencyCode) {
        super(precisionType, valueMicros, currencyCode);
    }
}
