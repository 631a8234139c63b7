/*
 * Exercises the app's ad layer under Robolectric through the static AdController. Each test starts
 * from cleared states, applies an ads-country answer and preloads every placement; it then shows
 * placements on real activities and checks what they bind, count and report. The revenue test
 * sends HTTP through a local replacement server and swaps the Adjust SDK's activity handler for a
 * recording proxy, restoring both in finally. The tests share static state, which is why setUp
 * runs tearDown first.
 */
package com.obdeno.cat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.ads.AdController
import app.ads.AdPlacement
import app.ads.AdState
import app.ads.DayClickCount
import app.ads.IpCountryHandler
import app.vpn.connect.LinkStateAction
import app.tracking.ActivityLifecycleTracker
import app.tracking.AdSettings
import app.tracking.Prefs
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustInstance
import com.adjust.sdk.IActivityHandler
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.obdeno.cat.compose.MainActivity
import com.obdeno.cat.compose.NavIntAdActivity
import com.obdeno.cat.compose.SetActivity
import com.obdeno.common.bean.AdConfig
import com.obdeno.common.bean.IPChaBean
import java.lang.reflect.Proxy
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import replacement.ReplacementServers

/** Ads: placements, preload, the daily click cap, restricted mode and the revenue reports. */
@RunWith(InstalledAppRunner::class)
class AdsTest {
    /**
     * Adapts a Kotlin lambda to the raw Function1 that the controller's close callbacks take;
     * invoke returns whatever f returns, which is Unit.
     */
    private fun fn(f: (Any?) -> Unit) = object : Function1<Any?, Any?> {
        override fun invoke(p: Any?): Any? = f(p)
    }

    /**
     * Runs every task queued on the paused main looper, so posted loads and callbacks finish
     * before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches depth-first: the view itself if it is a NativeAdView, otherwise the first match
     * among its children in order. The result is null when there is no match, and also for a null
     * view.
     */
    private fun nativeIn(v: View?): NativeAdView? = v as? NativeAdView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { nativeIn(g.getChildAt(it)) } }

    /**
     * Gives the names of the placements whose state reports a loaded ad. The cast is needed
     * because states is read here without its value type.
     */
    private fun loaded() = AdController.states.filterValues { (it as AdState).loaded }.keys

    @Before
    fun setUp() {
        // Clearing first removes states and flags that an earlier test in this process may have
        // left behind.
        tearDown()
        // The IP lookup's answer for an ads country (the app's own handler).
        IpCountryHandler.IP_HANDLER.invoke(IPChaBean("US"), "")
        // Preloading must come after the country answer, because that answer is what turns ads on.
        // The idle lets the posted loads complete.
        AdController.preloadAll()
        idle()
    }

    @After
    fun tearDown() {
        ActivityLifecycleTracker.activities.clear()
        AdController.states.clear()
        // Resets the shared flags so the next test starts with ads off until it applies its own
        // country answer.
        AdSettings.userFlag.g(false)
        Prefs.newInstance().adsAllowed = false
    }

    @Test
    fun placementsShowAndCloseWithRevenueReports() {
        // App HTTP goes through the proxy system properties to a replacement server. startHttp(0)
        // binds any free port and returns it, and the table file backs the server's lookup
        // answers.
        val servers = ReplacementServers(Paths.get("stubs/replacement/ip-locations.tsv"), null)
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", servers.startHttp(0).toString())
        // Reflection opens the SDK's private activityHandler field so it can be swapped. The
        // assert checks that the field still holds the real handler before it is replaced.
        val field = AdjustInstance::class.java.getDeclaredField("activityHandler").apply { isAccessible = true }
        val realHandler = field.get(Adjust.getDefaultInstance())
        assertTrue(realHandler is ActivityHandler)
        val revenues = mutableListOf<AdjustAdRevenue>()
        // A dynamic proxy records every trackAdRevenue argument. It answers boolean-returning
        // calls with false and all other calls with null, so no call reaches the real handler.
        field.set(Adjust.getDefaultInstance(), Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IActivityHandler::class.java)) { _, m, a ->
            if (m.name == "trackAdRevenue" && a[0] is AdjustAdRevenue) revenues += a[0] as AdjustAdRevenue
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        })
        try {
            // All four of these placements have loaded after setUp; CatExtra is configured but is
            // not among them.
            assertEquals(setOf("CatStart", "CatConnect", "CatHome", "CatReport"), loaded())
            // Home: MainActivity's BanNavAdLayout binds the CatHome native ad.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup()
            idle()
            assertNotNull(nativeIn(main.get().findViewById<BanNavAdLayout>(R.id.ad_layout)))
            // The start ad and a connect interstitial open AdActivity and report shown, then closed.
            for ((placement, onShown) in listOf(AdPlacement.Q_START to LinkStateAction.SPLASH_INSTANCE, AdPlacement.Q_CONNECT to LinkStateAction.LINKING_INSTANCE)) {
                val closed = mutableListOf<Any?>()
                AdController.showDefault(placement, main.get(), null, onShown, fn { closed += it }, 8)
                // Robolectric only records started activities, so the ad's own activity is built
                // here from the recorded intent.
                val ad = Robolectric.buildActivity(AdActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
                assertTrue(closed.isEmpty())
                // Finishing the ad activity is what fires the close callback, with true.
                ad.get().finish()
                assertEquals(listOf(true), closed)
                ad.pause().stop().destroy()
            }
            // Leaving settings with two screens open shows a native ad on the NavIntAdActivity page.
            val set = Robolectric.buildActivity(SetActivity::class.java).setup()
            // Going back from settings opens the ad page and leaves settings running. The page's
            // close button then finishes both screens.
            set.get().onNavigateBack()
            val page = Robolectric.buildActivity(NavIntAdActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
            assertNotNull(nativeIn(page.get().findViewById<BanNavAdLayout>(R.id.ad_layout)))
            assertFalse(set.get().isFinishing)
            page.get().findViewById<View>(R.id.iv_close)!!.performClick()
            assertTrue(page.get().isFinishing && set.get().isFinishing)
            // Idling lets the paid-event work posted by the shown ads run before the reports are
            // counted.
            idle()
            // Each shown ad paid: Adjust ad revenue, Firebase ad_impression, and a backend report.
            assertEquals(listOf("CatHome", "CatStart", "CatConnect"), revenues.take(3).map { it.adRevenuePlacement })
            // Every ad shown here pays 0.0015, and the same value opens the value field of each
            // ad_impression event.
            assertEquals(0.0015, revenues[0].revenue, 1e-9)
            val events = ShadowLog.getLogsForTag("FA").map { it.msg.removePrefix("Logging event: ") }
            assertTrue(events.toString(), events.containsAll(listOf("home_AD_display_success, params: {ad_show=mainnav}",
                "start_AD_display_success, params: {ad_show=splashopen}", "connect_AD_display_success, params: {ad_show=linkingint}")))
            // Four impressions: home, start, connect, and the native ad on the settings exit page.
            assertEquals(4, events.count { it.startsWith("ad_impression, params: {value=0.0015") })
            // Backend reports are sent off the main thread, so the test polls up to 15 s of
            // wall-clock time for four records instead of idling the looper.
            val deadline = System.currentTimeMillis() + 15_000
            while (servers.records.size < 4 && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertEquals(4, servers.records.size)
            // At least one record must be the ad-value payload naming the start unit and the app
            // package. If none matches, the first record becomes the failure message.
            assertTrue(servers.records[0], servers.records.any { "\"adValuesDataList\"" in it && "YOUR_START_AD_UNIT_ID" in it && "\"pkg\":\"com.obdeno.cat\"" in it })
        } finally {
            // Restores the real handler and the proxy settings even when an assertion fails,
            // because later tests in the process share both.
            field.set(Adjust.getDefaultInstance(), realHandler)
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
            servers.stop()
        }
    }

    @Test
    fun tenClicksADayStopLoads() {
        // Sets today's count to 9 while keeping the stored day, so one click reaches the cap of
        // 10.
        AdController.dayMaxAdClick = DayClickCount(AdController.dayMaxAdClick.day).apply { num = 9 }
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AdController.showDefault(AdPlacement.Q_CONNECT, host, null, null, fn {}, 8)
        val ad = Robolectric.buildActivity(AdActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        (ad.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Clicking the first child of the ad activity's content root counts as an ad click. The
        // count reaches 10 and is stored as JSON; after that, new loads are refused, yet an ad
        // already loaded still answers as ready.
        assertEquals(10, AdController.dayMaxAdClick.num)
        assertTrue(Prefs.preferences().getString("DAY_AD_CLICK", "")!!.contains("\"num\":10"))
        assertFalse(AdController.canLoadAds())
        assertTrue(AdController.hasReadyAd(1))
        // With the states cleared and the cap reached, preloadAll starts no load at all.
        AdController.states.clear()
        AdController.preloadAll()
        idle()
        assertTrue(AdController.states.isEmpty())
    }

    @Test
    fun restrictedModeAndAdTypeMatching() {
        // names is a lambda, so each call reads configs again after restricted mode has changed
        // them.
        val names = { AdController.configs.map { (it as AdConfig).advName } }
        assertEquals(listOf("CatStart", "CatConnect", "CatHome", "CatReport", "CatExtra"), names())
        // A report placement takes the home placement's native ad; a connect one never takes an open ad.
        AdController.states.remove("CatReport")
        AdController.states.remove("CatConnect")
        val results = mutableListOf<Any?>()
        // No activity or layout is given, and the show still answers through the callback: false,
        // because no ad it may use is left for connect.
        AdController.show(AdPlacement.Q_CONNECT, null, null, false, null, fn { results += it })
        assertEquals(listOf(false), results)
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // A layout that is not attached to any screen is enough to receive the native ad.
        val layout = BanNavAdLayout(RuntimeEnvironment.getApplication(), null)
        AdController.showDefault(AdPlacement.Q_REPORT, host, layout, null, fn {}, 0)
        assertNotNull(nativeIn(layout))
        // The report placement consumed the home ad, so CatHome is no longer among the loaded
        // states.
        assertFalse("CatHome" in loaded())
        // Restricted mode keeps only the connect and home configs, and the start check asks for the connect ad.
        AdController.states.remove("CatStart")
        // With CatStart removed and restricted mode off, nothing answers the start check yet.
        assertFalse(AdController.hasReadyAd(0))
        AdSettings.setRestrictedMode(true)
        assertEquals(listOf("CatConnect", "CatHome"), names())
        assertTrue(AdController.hasReadyAd(0))
    }
}
