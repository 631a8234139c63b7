// Stand-in for the SDK's IAdLoader binder base (zzbp) under the name the decompiled code uses; every call is a no-op unless overridden.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import ads.bridge.AdMobListener;
import ads.bridge.AdRequest;
import ads.bridge.OnPaidEventListener;
import ads.bridge.ResponseInfo;
import wrapper.ObjectWrapper;

public class Hd {
    public Bundle i() {
        return new Bundle();
    }

    public Fd h() {
        return null;
    }

    public ResponseInfo c() {
        return null;
    }

    public String e() {
        return "";
    }

    public boolean u() {
        return false;
    }

    /** Loads one ad for the request. */
    public void I2(AdRequest adRequest, Pd pd) {
    }

    /** Loads several ads for the request. */
    public void M1(AdRequest adRequest, Pd pd) {
        // Delegates to I2, so one ad loads rather than several.
        I2(adRequest, pd);
    }

    public void w3(Ld ld) {
    }

    public void m1(AdMobListener listener) {
    }

    public void M0(boolean b) {
    }

    public void c2(ObjectWrapper wrapper, boolean b) {
    }

    public void l0(ObjectWrapper wrapper) {
    }

    public void F1(OnPaidEventListener listener) {
    }

    public void p3(Ud ud) {
    }

    public void Q2(Qd qd) {
    }
}
