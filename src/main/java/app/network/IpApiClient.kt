/*
 * Adds no state: fetch only forwards to the inherited get, so it shares that method's client and
 * error rules.
 */
package app.network

import com.obdeno.common.bean.IPChaBean

/** The client the locate screen's lookup runs with: fetch reads the ip-api.com answer for the caller. */
class IpApiClient : ApiClient() {
    suspend fun fetch(url: String): IPChaBean = get(url)
}
