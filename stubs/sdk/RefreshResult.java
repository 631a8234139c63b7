// Stand-in for the Facebook SDK's token refresh result under the name the decompiled code uses.
package sdk;

public final class RefreshResult {
    public String accessToken;
    public int expiresAt;
    public int expiresIn;
    public Object dataAccessExpirationTime;
    public Object graphDomain;
}
