// Stand-in for the Facebook SDK's AccessTokenAppIdPair under the name the decompiled code uses.
package appevents;

public final class AppTokenKey {
}
