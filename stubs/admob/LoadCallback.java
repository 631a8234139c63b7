// Stand-in for com.google.android.gms.ads.AdRequest under the name the decompiled code uses; callback is the request's data.
package admob;

public final class LoadCallback {
    public final CallbackHolder callback;

    public LoadCallback(CallbackHolder builder) {
        this.callback = builder;
    }
}
