package app.ads

import app.network.ApiClient

class IpInfoFetcher {
    suspend fun fetch(client: ApiClient): Any? {
        // With no address given, the service describes the address the request comes from.
        return client.get("http://ip-api.com/json")
    }
}
