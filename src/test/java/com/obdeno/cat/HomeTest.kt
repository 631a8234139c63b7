/*
 * Drives the home screen under Robolectric. Each test builds MainActivity, pushes engine levels
 * through VpnState and servers through ServerRepo, then runs the main looper so observers update
 * the binding before each assertion. Static state is reset before and after every test, so tests
 * don't depend on each other's order: the region, the rate-on-resume flag, the started count,
 * killed processes and the selected server. Clicks are checked by reading the next started intent
 * from the activity's shadow, and dialogs are found as ShadowDialog's latest one. The rating tests
 * cover the dialog's once-a-day showing on resume and what each of its five icons starts.
 */
package com.obdeno.cat

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.ads.AdDialog
import app.tracking.ActivityLifecycleTracker
import app.tracking.Prefs
import app.tracking.ServerRepo
import app.ui.RatingDialog
import com.obdeno.cat.compose.LoadingActivity
import com.obdeno.cat.compose.LocateActivity
import com.obdeno.cat.compose.MainActivity
import com.obdeno.common.bean.VPServer
import databinding.MainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowProcess
import vpn.VpnLevel
import vpn.VpnState

/** The home screen and the rating dialog's choices. */
@RunWith(InstalledAppRunner::class)
class HomeTest {
    /**
     * Runs both before and after each test because every field it touches is static and lives on
     * across tests in the same JVM.
     */
    @Before
    @After
    fun reset() {
        // chinaDialogEndsTheApp sets this to cn; clearing it keeps that region from reaching the
        // other tests.
        config.RegionState.country = ""
        // A leftover true would make the next resume pop the rating dialog in a test that doesn't
        // expect it.
        MainActivity.showRateOnResume = false
        // As opened by the splash, still started then: no return-from-background relaunch.
        ActivityLifecycleTracker.startedCount = 1
        // chinaDialogEndsTheApp records this process as killed, so the record is cleared for later
        // wasKilled checks.
        ShadowProcess.clearKilledProcesses()
        // Hands the first server with viewType 0 to selectedServer when the list is loaded; a null
        // list or no match skips the call, leaving the previous selection in place.
        ServerRepo.servers?.firstOrNull { it.viewType == 0 }?.let { ServerRepo.selectedServer.g(it) }
    }

    /**
     * Runs the tasks queued on the paused main looper, so posted UI updates finish before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Compares drawables by the resource id they were inflated from, since two drawable objects
     * from the same id aren't equal.
     */
    private fun drawableId(v: ImageView) = shadowOf(v.drawable).createdFromResId

    @Test
    fun homeMirrorsLevelShowsServerGuideRatingAndBack() {
        // The image mapping is inverted from the names: not connected shows stop_img, while
        // connected and connecting both show start_img.
        VpnState.updateState("NOPROCESS", "", 0, VpnLevel.LEVEL_NOTCONNECTED)
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val home = c.get()
        val b = home.viewBinding as MainBinding
        assertEquals(R.drawable.stop_img, drawableId(b.ivConnect))
        // The third action button is hidden while not connected.
        assertEquals(View.GONE, b.ivThirdAction.visibility)
        VpnState.updateState("CONNECTED", "", 0, VpnLevel.LEVEL_CONNECTED)
        idle()
        assertEquals(R.drawable.start_img, drawableId(b.ivConnect))
        assertEquals(View.VISIBLE, b.ivFirstAction.visibility)
        assertEquals(View.INVISIBLE, b.tvConnecting.visibility)
        // A connecting level keeps the connected image, so of the levels checked only NOTCONNECTED
        // shows stop_img.
        VpnState.updateState("CONNECTING", "", 0, VpnLevel.LEVEL_CONNECTING_SERVER_REPLIED)
        idle()
        assertEquals(R.drawable.start_img, drawableId(b.ivConnect))
        // Back to not connected before the server checks, so the rest of the test runs without a
        // live connection.
        VpnState.updateState("NOPROCESS", "", 0, VpnLevel.LEVEL_NOTCONNECTED)
        idle()

        // The label already matches the server the reset step selected.
        assertEquals(ServerRepo.selectedServer.d()!!.name, b.tvLabel.text.toString())
        ServerRepo.selectedServer.g(VPServer(name = "Tokyo 1", country = "JP"))
        assertEquals("Tokyo 1", b.tvLabel.text.toString())
        assertEquals(R.mipmap.cat_jp, drawableId(b.ivExtra))
        ServerRepo.selectedServer.g(VPServer(name = "Nowhere", country = "XX"))
        // Country XX has no flag resource, so the default cat_main image is shown.
        assertEquals(R.mipmap.cat_main, drawableId(b.ivExtra))
        // Another function-wrapping observer of the same server joins home's, and both get changes.
        var seen: VPServer? = null
        // Adds a second FunctionAdapter observer on home's lifecycle; the next value must reach
        // both it and home's label, which shows the new observer doesn't replace the existing one.
        ServerRepo.selectedServer.e(home, object : Observer<VPServer>, lambdas.FunctionAdapter { override fun onChanged(value: VPServer) { seen = value } })
        ServerRepo.selectedServer.g(VPServer(name = "Tokyo 1", country = "JP"))
        assertEquals("Tokyo 1", b.tvLabel.text.toString())
        assertEquals("Tokyo 1", seen?.name)

        // The guide animation is checked again only on resume, so the pause/resume cycle is what
        // makes the EVER_CONNECT flag take effect.
        assertEquals(View.VISIBLE, b.lottieGuide.visibility)
        Prefs.setFlag("EVER_CONNECT")
        c.pause().resume()
        assertEquals(View.GONE, b.lottieGuide.visibility)

        // After a result the rating dialog shows once a day, and never once rated.
        MainActivity.showRateOnResume = true
        // With the flag set, a resume shows a RatingDialog.
        c.pause().resume()
        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating is RatingDialog && rating.isShowing)
        rating.dismiss()
        MainActivity.showRateOnResume = true
        c.pause().resume()
        // Same day: no new dialog is made, yet the next assert shows the flag is still consumed.
        assertSame(rating, ShadowDialog.getLatestDialog())
        assertFalse(MainActivity.showRateOnResume)
        // Next day it asks again; once a choice is made, never again.
        Prefs.putString("RATED_SHOW_DAY", "2000-01-01")
        MainActivity.showRateOnResume = true
        c.pause().resume()
        val again = ShadowDialog.getLatestDialog()
        assertTrue(again !== rating && again.isShowing)
        // Any icon counts as a choice; after one, even a new day and a set flag produce no dialog.
        again.findViewById<View>(R.id.iv_rate1)!!.performClick()
        Prefs.putString("RATED_SHOW_DAY", "2000-01-01")
        MainActivity.showRateOnResume = true
        c.pause().resume()
        assertSame(again, ShadowDialog.getLatestDialog())

        // Back goes to the launcher and keeps home open.
        home.onBackPressedDispatcher.onBackPressed()
        // Back starts a HOME launcher intent instead of finishing, so home stays alive.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, intent.action)
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(home.isFinishing)
    }

    @Test
    fun speedWithoutNetworkAsksThenRetriesSpeed() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cm = home.getSystemService(ConnectivityManager::class.java)!!
        // Replaces the active network's capabilities; INTERNET is the only capability added, and
        // only when on is true.
        fun internet(on: Boolean) = shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        internet(false)
        (home.viewBinding as MainBinding).ivThirdAction.performClick()
        // Without internet nothing starts; a dialog asks instead.
        assertNull(shadowOf(home).nextStartedActivity)
        internet(true)
        // Confirm checks the network again, so turning internet on first lets the retry reach the
        // speed test.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        val speed = shadowOf(home).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, speed.component!!.className)
        // The speed test opens LoadingActivity with type 0.
        assertEquals(0, speed.getIntExtra("type", -1))
    }

    @Test
    fun locateButtonPlaysLoadingThenOpensLocate() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (home.viewBinding as MainBinding).ivFirstAction.performClick()
        // Robolectric records the started intent without running it, so the LoadingActivity is
        // built by hand from that intent.
        val loading = Robolectric.buildActivity(LoadingActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // Lottie parses its raw file on a background thread; the page moves on when it has played once.
        val lottie = loading.get().binding!!.lottieView
        // Polls up to 100 times, 50 ms apart (about 5 s), for the background parse, idling the
        // looper each round so its result is delivered.
        for (i in 0 until 100) { if (lottie.composition != null) break; Thread.sleep(50); idle() }
        lottie.onVisibilityAggregated(true) // the window's part, once the composition is there
        // Advancing the fake clock 3 s covers one play of the animation, after which the page
        // starts LocateActivity and finishes.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(LocateActivity::class.java.name, shadowOf(loading.get()).nextStartedActivity.component!!.className)
        assertTrue(loading.get().isFinishing)
    }

    @Test
    fun chinaDialogEndsTheApp() {
        // Country cn makes home show a non-cancelable AdDialog during setup.
        config.RegionState.country = "cn"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as AdDialog
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        // The kill is only recorded by ShadowProcess, so the test JVM keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun ratingChoices() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pm = shadowOf(home.packageManager)
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obdeno.cat"))
        // Gives the store view intent a resolvable activity so starting it is recorded.
        pm.addResolveInfoForIntent(store, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        val ids = intArrayOf(R.id.iv_rate1, R.id.iv_rate2, R.id.iv_rate3, R.id.iv_rate4, R.id.iv_rate5)
        // Each call builds and shows a fresh dialog on home.
        fun open() = RatingDialog(home).apply { show() }

        // The fifth icon spins once and then shows the done image.
        var d = open()
        val last = d.findViewById<ImageView>(ids[4])!!
        // 1.1 s of fake time is past one spin of the fifth icon.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(R.mipmap.ic_rate_done, shadowOf(last.drawable).createdFromResId)
        // Ratings 3 and 4 (fourth and fifth icon) open the store page.
        d.findViewById<View>(ids[3])!!.performClick()
        assertFalse(d.isShowing)
        // The started intent carries the same store uri that was registered.
        assertEquals(store.data, shadowOf(home).nextStartedActivity.data)
        // Lower ratings open mail; with no mail app the dialog just closes.
        d = open()
        d.findViewById<View>(ids[2])!!.performClick()
        assertFalse(d.isShowing)
        // No mail activity is registered yet, so nothing is started.
        assertNull(shadowOf(home).nextStartedActivity)
        val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@app.example"))
        // Once a mail app resolves, the lowest rating starts ACTION_SENDTO.
        pm.addResolveInfoForIntent(mail, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        open().findViewById<View>(ids[0])!!.performClick()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(home).nextStartedActivity.action)
    }
}
