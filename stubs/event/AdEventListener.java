// Stand-in for com.google.android.gms.ads.mediation.MediationInterstitialListener under the name the decompiled code uses.
package event;

public interface AdEventListener {
}
