package app.vpn.connect

/**
 * Returns whatever the client yields for the ip-api.com JSON endpoint.
 */
suspend fun ipFetcher(ipApiClient: app.network.IpApiClient): Any? {
    return ipApiClient.fetch("http://ip-api.com/json")
}
