/*
 * Both calls go through execute, which runs the request synchronously on the shared OkHttpClient
 * and returns the body text; get and post then parse that text with the app's Moshi instance. get
 * parses each answer twice, first as a loose map to catch a failure status, then as IPChaBean.
 */
package app.network

import com.obdeno.common.bean.IPChaBean
import com.obdeno.common.bean.RespData
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The app's JSON client: get reads an IP lookup answer, post sends a report to the backend. Both
 * run on the IO dispatcher and throw IOException on a failed call or an unusable answer.
 */
open class ApiClient {
    companion object {
        /** The revenue-report backend. */
        private const val REPORT_URL = "http://report.servers.example/v1/ad_value"

        /**
         * Built on the first request and shared by every ApiClient instance, IpApiClient included.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build()
        }

        private val JSON = MediaType.get("application/json; charset=utf-8")
        /**
         * A Map<String, Object> type, so one adapter reads any JSON object and also writes the
         * report body.
         */
        private val MAP = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    }

    suspend fun get(url: String): IPChaBean = withContext(Dispatchers.IO) {
        val text = execute(Request.Builder().url(url).get().build())
        val moshi = config.JsonProvider.moshi()
        val fields = moshi.adapter<Map<String, Any?>>(MAP).fromJson(text)
        // ip-api.com answers {"status":"fail","message":...} for a lookup it cannot make.
        if (fields?.get("status") == "fail") throw IOException("lookup failed: " + fields["message"])
        // A JSON null answer parses to null and becomes an IOException.
        moshi.adapter(IPChaBean::class.java).fromJson(text) ?: throw IOException("empty answer")
    }

    suspend fun post(body: Map<String, Any>): RespData = withContext(Dispatchers.IO) {
        val moshi = config.JsonProvider.moshi()
        val json = moshi.adapter<Map<String, Any>>(MAP).toJson(body)
        val text = execute(Request.Builder().url(REPORT_URL).post(RequestBody.create(JSON, json)).build())
        moshi.adapter(RespData::class.java).fromJson(text) ?: throw IOException("empty answer")
    }

    private fun execute(request: Request): String {
        // use closes the response even when an exception leaves the block, which frees its
        // connection.
        client.newCall(request).execute().use { response ->
            val text = response.body()?.string() ?: ""
            // The body is read before the status check; a failing status then throws with the code
            // and the URL, for example HTTP 503, and the body is dropped.
            if (!response.isSuccessful) throw IOException("HTTP " + response.code() + " from " + request.url())
            return text
        }
    }
}
