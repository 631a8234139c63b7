package app.tracking

import android.os.Looper
import androidx.datastore.preferences.protobuf.i_2
import app.ads.IpCountryHandler
import app.network.ApiClient
import app.vpn.connect.IpFetcher
import com.obdeno.cat.MyApp
import com.obdeno.common.bean.IPChaBean
import com.obdeno.common.bean.RespData
import com.obdeno.common.bean.VPServer
import config.RegionState
import core.VpnManager
import java.net.ServerSocket
import java.nio.file.Paths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import navigation.AppRouter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import replacement.ReplacementServers
import storage.CountryInfo
import tasks.TaskRunner

/** App state: the manager singleton, the server list and its latency refresh, the IP lookup. */
@RunWith(RobolectricTestRunner::class)
class StateTest {
    companion object {
        private lateinit var servers: ReplacementServers

        // The ip-api.com replacement on this machine; the proxy setting points http://ip-api.com/json at it.
        @JvmStatic
        @BeforeClass
        fun startReplacement() {
            servers = ReplacementServers(Paths.get("stubs/replacement/ip-locations.tsv"), null)
            val port = servers.startHttp(0)
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", port.toString())
        }

        @JvmStatic
        @AfterClass
        fun stopReplacement() {
            servers.stop()
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun oneManagerUnderEveryName() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        val manager = Prefs.newInstance()
        assertSame(manager, i_2.l())
        assertSame(manager, VpnManager.instance)
        assertSame(manager, ConnectionState.lazyInstance.value)
        assertSame(manager, AppRouter.instance.value)
        assertSame(manager.observers, manager.callbacks)
        assertSame(manager.observers, manager.progressCallbacks)
    }

    @Test
    fun serverListLoadsFromDataFile() {
        val list = ServerRepo.servers!!
        assertEquals(1, list[0].viewType)
        assertEquals(8, list.count { it.viewType == 0 })
        val context = RuntimeEnvironment.getApplication()
        for (server in list.filter { it.viewType == 0 }) {
            val flag = context.resources.getIdentifier("cat_" + server.country.lowercase(), "mipmap", context.packageName)
            assertNotEquals(server.country, 0, flag)
        }
        assertEquals(list.first { it.viewType == 0 }, ServerRepo.selectedServer.d())
    }

    @Test
    fun refreshMeasuresLatencyAgainstListener() {
        ServerSocket(0).use { listener ->
            val closedPort = ServerSocket(0).use { it.localPort }
            val up = VPServer("Up", "US", "127.0.0.1", "tcp:${listener.localPort}")
            val down = VPServer("Down", "DE", "127.0.0.1", "tcp:$closedPort")
            val saved = ServerRepo.servers
            ServerRepo.servers = listOf(VPServer("All Servers", viewType = 1), up, down)
            val states = ArrayList<Boolean>()
            ServerRepo.statusUpdates.f { states.add(it) }
            try {
                ServerRepo.refresh()
                idleUntil { states.lastOrNull() == false && states.contains(true) }
                assertTrue(up.ms in 0 until ServerRepo.TIMEOUT_MS)
                assertEquals(ServerRepo.TIMEOUT_MS, down.ms)
            } finally {
                ServerRepo.servers = saved
            }
        }
    }

    @Test
    fun reportCarriesCommonFields() {
        var result: Any? = null
        @Suppress("UNCHECKED_CAST")
        val fields = HashMap(AppConfigManager.lazyValue.value as Map<String, Any>).apply { put("presentTime", 1L) }
        TaskRunner.run(CoroutineScope(Dispatchers.Main), ApiClient(), { client: ApiClient -> client.post(fields) }) { r: Any?, _: Any? ->
            result = r
        }
        idleUntil { result != null }
        assertEquals(0, (result as RespData).code)
        val recorded = servers.records.last()
        assertTrue(recorded, recorded.contains("\"pkg\":\"com.obdeno.cat\"") && recorded.contains("\"presentTime\":1"))
    }

    @Test
    fun ipLookupSetsCountry() {
        var result: Any? = null
        var message: Any? = null
        TaskRunner.execute(CoroutineScope(Dispatchers.Main), IpFetcher(2, null)) { r: Any?, m: Any? ->
            result = r
            message = m
        }
        idleUntil { message != null }
        val bean = result as IPChaBean
        assertEquals("US", bean.countryCode)
        assertEquals("127.0.0.1", bean.query)
        IpCountryHandler.IP_HANDLER.invoke(bean, message)
        assertEquals("US", RegionState.country)
        assertEquals("US", CountryInfo.countryCode)
        assertTrue(Prefs.newInstance().adsAllowed)
    }
}
