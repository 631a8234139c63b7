// Stand-in for an SDK binder interface named Qd by the decompiled code (only passed through the inert stubs).
package com.google.android.gms.internal.ads;

public interface Qd {
}
