/*
 * init loads the list and picks a default; refresh later measures rows in parallel on its own IO
 * scope, writes each result into the server's ms field, and then announces the row count. Only
 * rows with viewType 0 are picked or measured; the others stay in the list untouched.
 */
package app.tracking

import androidx.lifecycle.A_2
import appcontext.ContextHolder
import com.obdeno.common.bean.VPServer
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The server list, loaded from the servers.json asset, and the selected server. refresh measures
 * each server's latency as the TCP connect time to its host and first port.
 */
object ServerRepo {
    private const val ASSET = "servers.json"
    /** Connect timeout of one measurement; an unreachable server reads as this many ms. */
    const val TIMEOUT_MS = 2000

    /**
     * JvmField lets Java read ServerRepo.servers as a plain static field, and Volatile makes a
     * reassignment visible across threads.
     */
    @JvmField
    @Volatile
    var servers: List<VPServer>? = null

    /** The server the user picked (the first server until then). */
    val selectedServer = A_2<VPServer>()

    /** The same observable as selectedServer, under the name the connect task reads. */
    val current = selectedServer

    /** The number of rows, each time the list or its latencies change. */
    val serverUpdates = A_2<Int>()

    /** true while a refresh runs. */
    val statusUpdates = A_2<Boolean>(false)

    private val running = AtomicBoolean(false)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun init() {
        val list = load()
        servers = list
        if (selectedServer.d() == null) {
            // When the check above finds null, the first viewType 0 row is handed on; an empty
            // list, or one without such a row, hands on nothing.
            list.firstOrNull { it.viewType == 0 }?.let { selectedServer.g(it) }
        }
        serverUpdates.g(list.size)
    }

    private fun load(): List<VPServer> {
        val text = try {
            ContextHolder.getContext().assets.open(ASSET).bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            // Without its data file the app still starts, with an empty list.
            android.util.Log.e("ServerRepo", "cannot read $ASSET", e)
            return emptyList()
        }
        val type = Types.newParameterizedType(List::class.java, VPServer::class.java)
        // A JSON null reads as an empty list; malformed text throws out to init's caller.
        return config.JsonProvider.moshi().adapter<List<VPServer>>(type).fromJson(text) ?: emptyList()
    }

    /** Starts a latency measurement of every server; ignored while one runs. */
    fun refresh() {
        // Only the caller that flips false to true goes on; a second call while one runs returns
        // at once.
        if (!running.compareAndSet(false, true)) return
        statusUpdates.g(true)
        scope.launch {
            try {
                // Read once, so the rows measured and the count sent come from the same list even
                // if servers is reassigned meanwhile.
                val list = servers ?: emptyList()
                list.filter { it.viewType == 0 }
                    .map { server -> async { server.ms = measure(server) } }
                    .awaitAll()
                serverUpdates.g(list.size)
            } finally {
                // Reset in finally, so a thrown measurement or a cancelled scope does not block
                // every later refresh.
                running.set(false)
                statusUpdates.g(false)
            }
        }
    }

    /** TCP connect time in ms to the server's host at the port of its first proto:port pair. */
    fun measure(server: VPServer): Int {
        // Example: udp:1194, tcp:443 gives port 1194; with no proto:port pair, or a port that is
        // not a number, TIMEOUT_MS is returned without connecting.
        val port = server.encryption.split(",").map { it.split(":") }
            .firstOrNull { it.size == 2 }?.get(1)?.trim()?.toIntOrNull() ?: return TIMEOUT_MS
        return try {
            Socket().use { socket ->
                val start = System.nanoTime()
                // The address is built after start, so a hostname lookup counts toward the time;
                // the result is clamped, so 0.4 ms becomes 1 and a reachable server never reads 0.
                socket.connect(InetSocketAddress(server.host, port), TIMEOUT_MS)
                ((System.nanoTime() - start) / 1_000_000L).toInt().coerceIn(1, TIMEOUT_MS)
            }
        } catch (e: Exception) {
            // Any failure, an unknown host or a timeout alike, reads the same as the slowest
            // possible server.
            TIMEOUT_MS
        }
    }
}
