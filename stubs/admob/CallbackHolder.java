// Stand-in for com.google.android.gms.ads.AdRequest.Builder under the name the decompiled code uses.
package admob;

/**
 * Has no setters and no build(). Unlike the SDK's AdRequest.Builder, it collects no keywords or
 * extras.
 */
public final class CallbackHolder {
}
