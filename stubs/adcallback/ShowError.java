// Stand-in for com.google.android.gms.ads.AdError (a full-screen show failure) under the name the decompiled code uses.
package adcallback;

public class ShowError {
    /**
     * Both arguments are dropped here; AdError keeps them for getCode and getMessage.
     */
    public ShowError(int code, String message) {
    }
}
