// Stand-in for com.google.android.gms.ads.AdError (a full-screen show failure) under the name the decompiled code uses.
package adcallback;

public class ShowError {
    public final int code;
    public final String message;

    public ShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
