// Stand-in for the Facebook SDK's AccessToken under the name the decompiled code uses.
package sdk;

import java.util.Collection;
import java.util.Date;

public final class AuthToken {
    public final String token, applicationId, userId, graphDomain;
    public final Collection permissions, declinedPermissions, expiredPermissions;
    public final Object source;
    public final Date expires, dataAccessExpirationTime;

    /**
     * Drops lastRefresh and checks nothing; AccessToken keeps it and rejects an empty token, app
     * id or user id.
     */
    public AuthToken(String token, String applicationId, String userId, Collection permissions, Collection declinedPermissions,
            Collection expiredPermissions, Object source, Date expires, Date lastRefresh, Date dataAccessExpirationTime, String graphDomain) {
        this.token = token; this.applicationId = applicationId; this.userId = userId;
        this.permissions = permissions; this.declinedPermissions = declinedPermissions; this.expiredPermissions = expiredPermissions;
        this.source = source; this.expires = expires;
        this.dataAccessExpirationTime = dataAccessExpirationTime; this.graphDomain = graphDomain;
    }
}
