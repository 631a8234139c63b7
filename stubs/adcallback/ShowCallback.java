// Stand-in for com.google.android.gms.ads.FullScreenContentCallback under the name the decompiled code uses.
package adcallback;

public abstract class ShowCallback {
    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onFailed(ShowError error) {
    }

    public void onShown() {
    }

    public void onImpression() {
    }
}
