/*
 * Checks the app's start-up wiring under Robolectric. A local HTTP server answers the remote
 * config fetches, so each app start fetches CONFIG and AdController applies it. Other tests drive
 * the event trackers and read their output from ShadowLog, feed country answers into the IP
 * handler, and complete an install-referrer connection with a client object defined inline.
 * Because state is shared and static, every test first waits for its own start's config and resets
 * the ad flags before and after.
 */
package com.obdeno.cat

import android.os.Bundle
import android.os.Looper
import app.ads.AdController
import app.ads.IpCountryHandler
import app.ads.IpInfoFetcher
import app.tracking.AdSettings
import app.tracking.AnalyticsTracker
import app.tracking.AppConfigManager
import app.tracking.Prefs
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.obdeno.cat.tools.MyFacebookInitProvider
import com.obdeno.common.bean.AdConfig
import com.obdeno.common.bean.ConfigRoot
import com.obdeno.common.bean.IPChaBean
import com.sun.net.httpserver.HttpServer
import config.RegionState
import configfetch.ConfigFetcher
import core.ReferrerListener
import iputil.IpReporter
import java.net.InetSocketAddress
import java.nio.file.Paths
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import remoteconfig.RealtimeHandler
import remoteconfig.RemoteConfig
import replacement.ReplacementServers

/** Remote config into AdController, Firebase and Meta events, the install referrer. */
@RunWith(InstalledAppRunner::class)
class AnalyticsTest {
    companion object {
        /**
         * Every successful fetch returns this config: one connect placement with a single remote
         * unit, and a daily click cap of 10.
         */
        private const val CONFIG =
            """{"adConfigs":[{"advName":"CatConnect","adSource":[{"adNumber":"REMOTE_CONNECT_UNIT","adFormat":"int","adWeight":3}]}],"dayMaxClickNum":10}"""
        private lateinit var server: HttpServer
        /**
         * Both fields are volatile because the test thread and the server's pool threads read and
         * write them across threads.
         */
        @Volatile private var failing = false
        @Volatile private var fetches = 0

        // A remote config template server on this machine; the fetch URL setting points at it before MyApp starts.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Port 0 takes any free port; the bound port is read back from server.address.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.executor = Executors.newCachedThreadPool()
            server.createContext("/fetch") { exchange ->
                exchange.requestBody.readBytes()
                fetches++
                if (failing) return@createContext exchange.sendResponseHeaders(503, -1).also { exchange.close() }
                // The body is shaped like a fetch response: the config JSON under the app's config
                // key, an UPDATE state and a template version.
                val body = JSONObject().put("entries", JSONObject().put(RemoteConfig.CONFIG_KEY, CONFIG))
                    .put("state", "UPDATE").put("templateVersion", "1").toString().toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            val base = "http://127.0.0.1:${server.address.port}"
            System.setProperty(ConfigFetcher.URL_PROPERTY, "$base/fetch")
            // No context is registered for the realtime path, so requests there get the server's
            // default not-found answer.
            System.setProperty(RealtimeHandler.URL_PROPERTY, "$base/realtime")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Stopping with delay 0 closes the server at once. Clearing the properties keeps later
            // classes from pointing at a server that is gone.
            server.stop(0)
            System.clearProperty(ConfigFetcher.URL_PROPERTY)
            System.clearProperty(RealtimeHandler.URL_PROPERTY)
        }
    }

    /**
     * True when any config has a source with that unit number; a config whose source list is null
     * counts as no match.
     */
    private fun hasUnit(unit: String) = AdController.configs.any { config ->
        (config as AdConfig).adSource?.any { it.adNumber == unit } == true
    }

    // AdController is static, so the unit alone may be a former test's: this start's config is applied once stored.
    private fun startConfigApplied() =
        hasUnit("REMOTE_CONNECT_UNIT") && Prefs.preferences().getString("CONFIG_KEY", null) == CONFIG

    // Each test waits for its own start's config first, so no start's fetch lands during a later test.
    @Before
    fun setUp() {
        // Waits up to 20 s while turning the main looper, because applying the fetched config may
        // be posted to it.
        await(::startConfigApplied)
        resetFlags()
    }

    fun resetFlags() {
        AdSettings.userFlag.g(false)
        Prefs.newInstance().adsAllowed = false
    }

    @After
    fun clearFlags() = resetFlags()

    /**
     * Polls until done or 20 s pass, idling the main looper between checks so posted work runs. On
     * timeout it returns quietly, leaving the failure to the caller's assertion.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun startFetchesConfigIntoAdController() {
        assertTrue(startConfigApplied())
    }

    @Test
    fun cachedOrBuiltInConfigStaysWhenFetchFails() {
        // With every fetch failing, a fresh onCreate must keep the stored config instead of taking
        // one from the server.
        failing = true
        try {
            val app = RuntimeEnvironment.getApplication() as MyApp
            // The remote config settings are wiped, so nothing stored by the earlier start carries
            // into this one.
            app.getSharedPreferences("frc_firebase_settings", 0).edit().clear().commit()
            // The cached config is CONFIG with the unit renamed, so finding CACHED_UNIT proves the
            // cache was applied.
            Prefs.putString("CONFIG_KEY", CONFIG.replace("REMOTE_CONNECT_UNIT", "CACHED_UNIT"))
            val before = fetches
            app.onCreate()
            // The cache is already applied during onCreate itself, before any fetch has returned.
            assertTrue(hasUnit("CACHED_UNIT"))
            // Once a fetch is seen, the pause and the idle give any late apply a chance to run;
            // the cached unit must survive it.
            await { fetches > before }
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(fetches > before && hasUnit("CACHED_UNIT"))
            // Unparsable JSON is neither applied nor stored; a start with it falls back to the built-in config.
            AppConfigManager.parseAndApply("{\"adConfigs\":")
            assertTrue(hasUnit("CACHED_UNIT"))
            Prefs.putString("CONFIG_KEY", "{bad")
            app.onCreate()
            // Finding both built-in units shows that the start fell back to the built-in config
            // after the stored one failed to parse.
            assertTrue(hasUnit("YOUR_START_AD_UNIT_ID") && hasUnit("YOUR_REPORT_AD_UNIT_ID"))
        } finally {
            // failing is reset in finally so that later starts can fetch again.
            failing = false
        }
    }

    @Test
    fun firebaseEventsCarryUserAd() {
        // Logs an event, then takes the five characters after user_ad= in the newest FA log line
        // that mentions the event.
        val userAd = { name: String ->
            AnalyticsTracker.trackFirebaseEvent(name)
            ShadowLog.getLogsForTag("FA").last { it.msg.contains(name) }.msg.substringAfter("user_ad=").take(5)
        }
        // The value starts with b without the flag and with a once it is set; the rest of the
        // value stays the same.
        assertEquals("bmian", userAd("Test_page_display"))
        AdSettings.setFlag(true)
        assertEquals("amian", userAd("Test_page_display"))
    }

    @Test
    fun ipCountryTurnsOnAdsAndRestrictedMode() {
        // MyApp's lookup, answered by the ip-api.com replacement (US for this machine).
        val servers = ReplacementServers(Paths.get("stubs/replacement/ip-locations.tsv"), null)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", servers.startHttp(0).toString())
        try {
            // Runs the same lookup MyApp runs, on an IO scope, and hands its answer to the app's
            // IP handler.
            IpReporter.reportIp(CoroutineScope(Dispatchers.IO), IpInfoFetcher(), IpCountryHandler.IP_HANDLER)
            // The answer arrives from a background thread, so the test waits on adsAllowed before
            // checking anything.
            await { Prefs.newInstance().adsAllowed }
        } finally {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
            servers.stop()
        }
        // US turns ads on without setting the user flag.
        assertTrue(Prefs.newInstance().adsAllowed && RegionState.country == "US" && AdSettings.userFlag.d() != true)
        Prefs.newInstance().adsAllowed = false
        // Neither an empty country nor CN turns ads on or sets the flag.
        IpCountryHandler.IP_HANDLER.invoke(IPChaBean(""), "")
        IpCountryHandler.IP_HANDLER.invoke(IPChaBean("CN"), "")
        assertFalse(Prefs.newInstance().adsAllowed || AdSettings.userFlag.d() == true)
        // SG turns ads on and also sets the flag.
        IpCountryHandler.IP_HANDLER.invoke(IPChaBean("SG"), "")
        assertTrue(Prefs.newInstance().adsAllowed && AdSettings.userFlag.d() == true)
    }

    @Test
    fun metaEventIsQueuedThenSentOnce() {
        // Nulling the logger and the init marker makes the tracker treat the SDK as not ready, so
        // the next event is queued.
        AnalyticsTracker.eventsLogger = null
        MyFacebookInitProvider.initialized = false
        AnalyticsTracker.trackMetaEvent("test_queued", null)
        assertEquals(1, AnalyticsTracker.pendingEvents.size)
        val sent = { ShadowLog.getLogsForTag("AppEvents").count { it.msg.startsWith("Logging event test_queued ") } }
        assertEquals(0, sent())
        // Applying a config, even an empty ConfigRoot, is enough to empty the pending queue.
        AppConfigManager.apply(ConfigRoot())
        assertTrue(AnalyticsTracker.pendingEvents.isEmpty())
        AnalyticsTracker.trackMetaEvent("test_queued", null)
        assertEquals(1, sent())
    }

    @Test
    fun organicInstallReferrerIsStored() {
        val referrer = "utm_source=google-play&utm_medium=organic"
        var ended = false
        // The client defined here answers synchronously: startConnection reports OK at once, so
        // the listener runs on this thread and the assertions can follow directly.
        val client = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) =
                listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
            override fun endConnection() {
                ended = true
            }
            // Only install_referrer is filled in; the other referrer fields are left absent from
            // the bundle.
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
        }
        client.startConnection(ReferrerListener(client))
        assertEquals(referrer, Prefs.preferences().getString("INSTALL_REFEREE", null))
        // The listener ends the connection when it is done, and an organic referrer sets the user
        // flag.
        assertTrue(ended && AdSettings.userFlag.d() == true)
    }
}
