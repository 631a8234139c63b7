/*
 * Walks the launch flow through SplashActivity: the consent page with its policy links and
 * close/accept buttons, the timed progress that can show a start ad, and the move to home. It also
 * covers home relaunching the splash on return from background. Time is driven by idling the main
 * looper a set number of milliseconds, so delays such as the 3 s progress, 5 s user-class timer
 * and 800 ms relaunch delay are hit exactly. reset runs around each test to clear static ad,
 * consent and lifecycle state. Started activities are read from shadows and built by hand when
 * their page has to run.
 */
package com.obdeno.cat

import actions.PolicyLinkSpan
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.util.AndroidRuntimeException
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import app.ads.AdController
import app.ads.IpCountryHandler
import app.tracking.ActivityLifecycleTracker
import app.tracking.AdSettings
import app.tracking.Prefs
import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustInstance
import com.google.android.gms.ads.AdActivity
import com.obdeno.cat.compose.MainActivity
import com.obdeno.cat.compose.SplashActivity
import com.obdeno.common.bean.IPChaBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWebView
import java.util.concurrent.TimeUnit

/** Launch (consent, progress, start ad, home) and the return from background. */
@RunWith(InstalledAppRunner::class)
class LaunchTest {
    /**
     * Runs before and after so leftover static state from any test in the JVM is cleared both
     * ways.
     */
    @Before
    @After
    fun reset() {
        // Static state other tests of this JVM may have left behind (and this one leaves).
        AdSettings.userFlag.g(false)
        Prefs.newInstance().adsAllowed = false
        // Not connected, so ad loading sees no VPN unless a test sets one.
        vpn.VpnState.level = vpn.VpnLevel.LEVEL_NOTCONNECTED
        AdController.states.clear()
        ActivityLifecycleTracker.activities.clear()
        // Zero started activities, so the first splash counts as a fresh launch rather than a
        // return.
        ActivityLifecycleTracker.startedCount = 0
    }

    /**
     * Advances the main looper's fake clock by ms and runs whatever falls due.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @Test
    fun firstStartConsentThenStartAdThenHome() {
        val app = RuntimeEnvironment.getApplication()
        // MyApp started Adjust (the manifest's INTERNET permission granted): it holds its activity handler.
        val adjust = AdjustInstance::class.java.getDeclaredField("activityHandler").apply { isAccessible = true }
        assertTrue(adjust.get(Adjust.getDefaultInstance()) is ActivityHandler)
        // Only the privacy page gets a browser; the terms link is left with none.
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/1/privacy")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val start = splash.findViewById<TextView>(R.id.tv_start)!!
        val web = splash.findViewById<FrameLayout>(R.id.loading_container)!!.getChildAt(0) as WebView
        assertEquals("https://app-policy.example/1/privacy", shadowOf(web).lastLoadedUrl)
        // Policy link opens the page in a browser; with no app for the terms page nothing starts.
        val spans = (splash.findViewById<TextView>(R.id.tv_tips)!!.text as Spanned).getSpans(0, 60, PolicyLinkSpan::class.java)
        spans[0].onClick(start)
        assertEquals("https://policy.example/1/privacy", shadowOf(splash).nextStartedActivity.dataString)
        spans[1].onClick(start)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Close withdraws consent: accept does nothing until close is tapped again.
        val close = splash.findViewById<View>(R.id.btn_close)!!
        // The first close withdraws consent, so the tap on start below is ignored and the start
        // button stays.
        close.performClick()
        start.performClick()
        assertFalse(Prefs.getFlag("PRIVACY_AGREE"))
        assertTrue(splash.findViewById<View>(R.id.tv_start) != null)
        close.performClick()

        // Feeds the IP handler a US result directly; laterStartSkipsConsentAndGoesHomeWithoutAd
        // shows that without an allowed country no ad follows.
        IpCountryHandler.IP_HANDLER.invoke(IPChaBean(countryCode = "US"), "")
        start.performClick()
        assertTrue(Prefs.getFlag("PRIVACY_AGREE"))
        assertNull(splash.findViewById<View>(R.id.tv_start))
        // Ads preload at 2.8 s; from 3 s a ready start ad ends the progress and shows.
        idle(3500)
        val adIntent = shadowOf(splash).nextStartedActivity
        assertEquals(AdActivity::class.java.name, adIntent.component!!.className)
        // The splash stays open under the ad and only moves on when the ad finishes.
        assertFalse(splash.isFinishing)
        assertEquals("YOUR_START_AD_UNIT_ID", AdActivity.pending.adUnitId)
        val ad = Robolectric.buildActivity(AdActivity::class.java, adIntent).setup().get()
        // Finishing the ad page is what sends the splash on to home.
        ad.finish()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // Accepting stopped the consent page's 5 s user-class timer.
        idle(2000)
        // These 2 s carry the clock past 5 s, yet the flag stays off because accepting cancelled
        // the timer.
        assertFalse(Prefs.getFlag("USER_CLASS"))
    }

    @Test
    fun consentLeftOpenFiveSecondsMarksUserClass() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // 4.9 s is just short of the 5 s timer; the next 200 ms crosses it.
        idle(4900)
        assertFalse(Prefs.getFlag("USER_CLASS"))
        idle(200)
        assertTrue(Prefs.getFlag("USER_CLASS"))
        // Marking the user class also turns on restricted mode.
        assertEquals(true, AdSettings.restrictedMode.d())
    }

    /** A device whose web view can't be made (none installed, or one being updated). */
    @Implements(WebView::class)
    class NoWebView : ShadowWebView() {
        @Implementation
        protected fun __constructor__(context: Context) {
            // Throwing from the constructor mimics the platform failing to create a web view.
            throw AndroidRuntimeException("No WebView installed")
        }
    }

    @Test
    @Config(shadows = [NoWebView::class])
    fun consentPageFailingStillGoesHomeAndAsksNextTime() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(4000)
        // The consent page failing doesn't block launch: home still opens.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Consent isn't recorded, so the page will be asked for again next launch.
        assertFalse(Prefs.getFlag("PRIVACY_AGREE"))
    }

    @Test
    fun laterStartSkipsConsentAndGoesHomeWithoutAd() {
        Prefs.setFlag("PRIVACY_AGREE")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(splash.findViewById<View>(R.id.tv_start))
        // Ads may not load (no allowed country, no VPN): home follows at 3 s, not after the full 10 s.
        idle(4000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // The fake clock starts near zero, so being under 10 s shows home did not wait out the
        // full ad timeout.
        assertTrue(SystemClock.uptimeMillis() < 10_000)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun returnFromBackgroundRelaunchesSplash() {
        Prefs.setFlag("PRIVACY_AGREE")
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle(4000)
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(first.get()).nextStartedActivity).setup()
        // Destroying the first splash leaves home as the only activity, and home must not start
        // anything by itself.
        first.pause().stop().destroy()
        assertNull(shadowOf(home.get()).nextStartedActivity)
        home.pause().stop()
        // Stopping the last started activity marks the app as backgrounded.
        assertTrue(storage.AppState.returnedFromBackground)
        // Coming back clears the mark and, after posted work runs, starts the splash.
        home.restart().resume()
        idle(100)
        val intent = shadowOf(home.get()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        assertFalse(storage.AppState.returnedFromBackground)
        // The relaunched splash finishes back to the open home screen instead of opening another.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        // 3.2 s passes the 3 s progress; since home is still open, the splash only finishes.
        idle(3200)
        assertTrue(splash.get().isFinishing)
        assertNull(shadowOf(splash.get()).nextStartedActivity)
        splash.pause().stop().destroy()

        // An ad page left on top is closed first; the splash follows 800 ms later.
        home.pause().stop()
        // AdActivity is created below without an intent, so a pending consumer is set for it
        // first.
        AdActivity.pending = consumer.ActivityConsumer("unit")
        val ad = Robolectric.buildActivity(AdActivity::class.java).create()
        // Starting home finds the ad page on top and finishes it right away.
        home.start()
        assertTrue(ad.get().isFinishing)
        ad.destroy()
        // 700 ms then 200 ms brackets the 800 ms delay before the splash starts.
        idle(700)
        assertNull(shadowOf(home.get()).nextStartedActivity)
        idle(200)
        assertEquals(SplashActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
    }
}
