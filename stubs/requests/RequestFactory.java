// Stand-in for the Facebook SDK's GraphRequest companion under the name the decompiled code uses.
package requests;

public final class RequestFactory {
    public static sdk.ApiRequest newPostRequest(Object token, String path, org.json.JSONObject params, Object callback) { return new sdk.ApiRequest(); }
    /**
     * The SDK's current token lives in its AccessTokenManager; here it is whatever Manager.current
     * was last set to, null until set.
     */
    public static sdk.AuthToken currentToken() { return sdk.TokenRefresher.managerProvider.get().current; }
}
