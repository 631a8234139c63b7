/*
 * Ad loader implementation of Hd that loads nothing. Getters return an empty Bundle, null, an
 * empty string or false, and listener and option setters discard their arguments. The two load
 * entry points, I2 and M1, behave the same way. Each logs that Google Play services is missing or
 * out of date and posts a task built around the caller's Pd through Oe.b, so that Pd is dealt with
 * after the call returns rather than during it.
 */
package ads.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.Hd;
import com.google.android.gms.internal.ads.Ld;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Pd;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.Se;
import com.google.android.gms.internal.ads.Ud;

import wrapper.ObjectWrapper;

public final class NullAdLoaderStub extends Hd {
    @Override
    public final Bundle i() {
        return new Bundle();
    }

    @Override
    public final Fd h() {
        return null;
    }

    @Override
    public final ResponseInfo c() {
        return null;
    }

    @Override
    public final String e() {
        // An empty string rather than null, unlike the other object getters here.
        return "";
    }

    @Override
    public final boolean u() {
        return false;
    }

    @Override
    public final void I2(AdRequest adRequest, Pd pd) {
        Se.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The posted task is built around the caller's Pd, not this loader, unlike
        // LightweightAdStub.tryLoadAd, which posts itself.
        Oe.b.post(new androidx.activity.j_2(14, pd));
    }

    @Override
    public final void M1(AdRequest adRequest, Pd pd) {
        Se.d("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Identical to I2, so either load path gives the same warning and posted task.
        Oe.b.post(new androidx.activity.j_2(14, pd));
    }

    @Override
    public final void w3(Ld ld) {
    }

    @Override
    public final void m1(AdMobListener adMobListener) {
    }

    @Override
    public final void M0(boolean z) {
    }

    @Override
    public final void c2(ObjectWrapper objectWrapper, boolean z) {
    }

    @Override
    public final void l0(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void F1(OnPaidEventListener onPaidEventListener) {
    }

    @Override
    public final void p3(Ud ud) {
    }

    @Override
    public final void Q2(Qd qd) {
    }
}
