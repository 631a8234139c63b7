// Stand-in for the Facebook SDK's token refresh batch callback under the name the decompiled code uses.
package sdk;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenRefreshCallback implements BatchCallback {
    public AuthToken token;
    public RefreshResult refreshResult;
    public AtomicBoolean permissionsCallSucceeded;
    public Set permissions, declinedPermissions, expiredPermissions;
    public TokenRefresher refresher;
}
