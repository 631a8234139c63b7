package app.vpn.connect

/**
 * Returns whatever the client yields for the ip-api.com JSON endpoint.
 */
suspend fun ipFetcher(ipApiClient: app.network.IpApiClient): Any? {
    return ipApiClient.fetch("http://ip-api.com/json")
}

/** The coroutine block callers hand on (IpFetcher(2, null)): runs [ipFetcher] with the given client. */
class IpFetcher(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : suspend (app.network.IpApiClient) -> Any? {
    override suspend fun invoke(client: app.network.IpApiClient): Any? = ipFetcher(client)
}
