// Stand-in for the Facebook SDK's AccessTokenManager refresh under the name the decompiled code uses; refreshes nothing here.
package sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenRefresher {
    public static final tokens.ManagerProvider managerProvider = new tokens.ManagerProvider();
    public final AtomicBoolean refreshing = new AtomicBoolean();
    public void refresh() { refreshing.set(false); }
}
