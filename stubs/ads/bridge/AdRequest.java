// Stand-in for the SDK's ad request parcel (zzl) under the name the decompiled code uses.
package ads.bridge;

public class AdRequest {
}
