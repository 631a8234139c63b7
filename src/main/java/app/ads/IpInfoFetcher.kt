package app.ads

import app.network.ApiClient

class IpInfoFetcher() : suspend (ApiClient) -> Any? {
    /** The form callers construct (IpInfoFetcher(2, null)) to hand on as a coroutine block. */
    constructor(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : this()

    override suspend fun invoke(client: ApiClient): Any? = fetch(client)

    suspend fun fetch(client: ApiClient): Any? {
        // With no address given, the service describes the address the request comes from.
        return client.get("http://ip-api.com/json")
    }
}
