// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions under the name the decompiled code uses.
package ads.bridge;

public final class NativeAdOptions {
}
