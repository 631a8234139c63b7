package com.obdeno.cat

import android.os.Bundle
import android.os.Looper
import app.ads.AdController
import app.tracking.AnalyticsTracker
import app.tracking.AppConfigManager
import app.tracking.Prefs
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.obdeno.cat.tools.MyFacebookInitProvider
import com.obdeno.common.bean.AdConfig
import com.obdeno.common.bean.ConfigRoot
import com.sun.net.httpserver.HttpServer
import configfetch.ConfigFetcher
import core.ReferrerListener
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import remoteconfig.RealtimeHandler
import remoteconfig.RemoteConfig

/** Jobs 11 and 12: remote config into AdController, Firebase and Meta events, the install referrer. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    companion object {
        private const val CONFIG =
            """{"adConfigs":[{"advName":"CatConnect","adSource":[{"adNumber":"REMOTE_CONNECT_UNIT","adFormat":"int","adWeight":3}]}],"dayMaxClickNum":10}"""
        private lateinit var server: HttpServer

        // A remote config template server on this machine; the fetch URL setting points at it before MyApp starts.
        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.executor = Executors.newCachedThreadPool()
            server.createContext("/fetch") { exchange ->
                exchange.requestBody.readBytes()
                val body = JSONObject().put("entries", JSONObject().put(RemoteConfig.CONFIG_KEY, CONFIG))
                    .put("state", "UPDATE").put("templateVersion", "1").toString().toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            val base = "http://127.0.0.1:${server.address.port}"
            System.setProperty(ConfigFetcher.URL_PROPERTY, "$base/fetch")
            System.setProperty(RealtimeHandler.URL_PROPERTY, "$base/realtime")
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            System.clearProperty(ConfigFetcher.URL_PROPERTY)
            System.clearProperty(RealtimeHandler.URL_PROPERTY)
        }
    }

    private fun hasRemoteUnit() = AdController.configs.any { config ->
        (config as AdConfig).adSource?.any { it.adNumber == "REMOTE_CONNECT_UNIT" } == true
    }

    @Test
    fun startFetchesConfigIntoAdController() {
        val deadline = System.currentTimeMillis() + 20_000
        while (!hasRemoteUnit() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(hasRemoteUnit())
        assertEquals(CONFIG, Prefs.preferences().getString("CONFIG_KEY", null))
    }

    @Test
    fun firebaseEventsCarryUserAd() {
        AnalyticsTracker.trackFirebaseEvent("Test_page_display")
        val logged = ShadowLog.getLogsForTag("FA").last().msg
        assertTrue(logged, logged.contains("Test_page_display") && Regex("user_ad=[ab]mian").containsMatchIn(logged))
    }

    @Test
    fun metaEventIsQueuedThenSentOnce() {
        AnalyticsTracker.eventsLogger = null
        MyFacebookInitProvider.initialized = false
        AnalyticsTracker.trackMetaEvent("test_queued", null)
        assertEquals(1, AnalyticsTracker.pendingEvents.size)
        val sent = { ShadowLog.getLogsForTag("AppEvents").count { it.msg.startsWith("Logging event test_queued ") } }
        assertEquals(0, sent())
        AppConfigManager.apply(ConfigRoot())
        assertTrue(AnalyticsTracker.pendingEvents.isEmpty())
        AnalyticsTracker.trackMetaEvent("test_queued", null)
        assertEquals(1, sent())
    }

    @Test
    fun organicInstallReferrerIsStored() {
        val referrer = "utm_source=google-play&utm_medium=organic"
        var ended = false
        val client = object : InstallReferrerClient() {
            override fun isReady() = true
            override fun startConnection(listener: InstallReferrerStateListener) =
                listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
            override fun endConnection() {
                ended = true
            }
            override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
        }
        client.startConnection(ReferrerListener(client))
        assertEquals(referrer, Prefs.preferences().getString("INSTALL_REFEREE", null))
        assertTrue(ended)
    }
}
