// Stand-in for com.google.android.gms.ads.AdValue (a paid event's value).
package com.google.android.gms.ads;

/**
 * Its fields and constructor are public here, where the SDK's AdValue exposes getters instead.
 */
public class AdValue {
    public final int precisionType;
    public final long valueMicros;
    public final String currencyCode;

    public AdValue(int precisionType, long valueMicros, String currencyCode) {
        this.precisionType = precisionType;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }
}
