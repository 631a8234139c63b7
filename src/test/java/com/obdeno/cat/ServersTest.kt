/*
 * Exercises the server list screen against ServerRepo's shared list and the choice saved in Prefs;
 * each test replaces both, and restore puts them back afterwards. Probe results are checked
 * through each row's ms text and its colour. A listening local socket stands for a reachable
 * server, and a just-closed port for one that cannot answer. While VpnState reports a connection,
 * a pick first asks in a dialog; otherwise it returns to the caller at once. The first test
 * follows that result back to the main screen, then through the consent request to the linking
 * screen.
 */
package com.obdeno.cat

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.tracking.Prefs
import app.tracking.ServerRepo
import com.obdeno.cat.compose.LinkingActivity
import com.obdeno.cat.compose.MainActivity
import com.obdeno.cat.compose.ServersActivity
import com.obdeno.common.bean.VPServer
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import vpn.VpnLevel
import vpn.VpnState

/** The server list, its refresh, and picking a server. */
@RunWith(InstalledAppRunner::class)
class ServersTest {
    /**
     * Read when JUnit builds the instance, before the test body runs, because each test gets a new
     * instance; restore writes both values back so nothing leaks into the next test.
     */
    private val saved = ServerRepo.servers
    private val savedServer = Prefs.newInstance().d

    @After
    fun restore() {
        ServerRepo.servers = saved
        Prefs.newInstance().d = savedServer
        // Resets to not connected, not to whatever level was there before the test.
        VpnState.level = VpnLevel.LEVEL_NOTCONNECTED
    }

    /**
     * Same polling as in ScreensTest, but with a fixed 20-second limit, and it fails the test
     * itself when the condition never holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /**
     * Measures and lays out the list at a fixed 1080 × 2400 before every lookup, so the rows asked
     * for are bound to holders; a position with no bound holder makes the !! throw.
     */
    private fun row(activity: Activity, position: Int): View {
        val list = activity.v<RecyclerView>(R.id.rv_servers)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2400)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun View.ms() = v<TextView>(R.id.tv_ms)
    /**
     * Compares images by the resource id the drawable was loaded from, which Robolectric records,
     * rather than by pixels.
     */
    private fun View.icon(id: Int) = shadowOf(v<ImageView>(id).drawable).createdFromResId

    @Test
    fun refreshThenPickReturnsHomeWhichConnects() {
        // A listening socket completes TCP connects even though nothing calls accept, so the Up
        // server counts as reachable.
        ServerSocket(0).use { listener ->
            val closed = ServerSocket(0).use { it.localPort }
            val up = VPServer("Up", "US", "127.0.0.1", "tcp:${listener.localPort}")
            // The first entry has viewType 1 and no host, and it shows as the All Servers row.
            ServerRepo.servers = listOf(VPServer("All Servers", viewType = 1), up, VPServer("Down", "DE", "127.0.0.1", "tcp:$closed"))
            val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.v<View>(R.id.layout_action).performClick()
            val request = shadowOf(main).nextStartedActivityForResult
            assertEquals(26211, request.requestCode)
            val servers = Robolectric.buildActivity(ServersActivity::class.java, request.intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("All Servers", row(servers, 0).v<TextView>(R.id.tv_name).text)
            // Up was built without ms, so it shows 0ms until a refresh.
            assertEquals("0ms", row(servers, 1).ms().text.toString())
            assertEquals(R.mipmap.cat_us, row(servers, 1).icon(R.id.iv_server_flag))
            assertEquals(R.mipmap.cat_de, row(servers, 2).icon(R.id.iv_server_flag))

            servers.v<View>(R.id.iv_refresh).performClick()
            // TIMEOUT_MS is what a failed probe shows; the polling keeps the looper moving until
            // the refresh posts it.
            idleUntil { row(servers, 2).ms().text == "${ServerRepo.TIMEOUT_MS}ms" }
            assertEquals(0xFFFF0000.toInt(), row(servers, 2).ms().currentTextColor)
            // up.ms is read after the refresh, so the Up row must show whatever time its probe
            // recorded.
            assertEquals("${up.ms}ms", row(servers, 1).ms().text.toString())
            assertEquals(0xFF00FF00.toInt(), row(servers, 1).ms().currentTextColor)

            // While disconnected, a pick sets the selected server and finishes with RESULT_OK
            // straight away, with no dialog.
            row(servers, 1).performClick()
            assertSame(up, ServerRepo.selectedServer.d())
            assertEquals(Activity.RESULT_OK, shadowOf(servers).resultCode)
            assertTrue(servers.isFinishing)
            // Robolectric does not pass results between separately built activities, so the result
            // is delivered to the main screen by hand.
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
            val consent = shadowOf(main).nextStartedActivityForResult
            assertEquals(70, consent.requestCode)
            // Drops anything queued earlier, so the next read sees only what the consent result
            // started.
            shadowOf(main).clearNextStartedActivities()
            shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null)
            assertEquals(LinkingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun bundledListRefreshesAndLeaves() {
        // The list as MyApp loaded it from servers.json: more rows than RecyclerView keeps in its cache.
        val list = ServerRepo.servers!!
        assertTrue(list.size > 7)
        val page = Robolectric.buildActivity(ServersActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        page.get().v<View>(R.id.iv_refresh).performClick()
        // statusUpdates turning false marks the end of the whole refresh, not of a single row.
        idleUntil { ServerRepo.statusUpdates.d() == false }
        shadowOf(Looper.getMainLooper()).idle()
        (1 until list.size).forEach { assertEquals("${ServerRepo.TIMEOUT_MS}ms", row(page.get(), it).ms().text.toString()) }
        // Takes the activity through pause, stop and destroy, so its lifecycle-bound work ends
        // before the next test.
        page.pause().stop().destroy()
    }

    @Test
    fun coloursFlagsMarkAndAskWhenConnected() {
        // The four times, 200, 201, 500 and 501 ms, sit on both sides of each colour threshold; XX
        // is a country code with no flag image.
        val list = listOf(200, 201, 500, 501).map { VPServer("S$it", "US", "h$it", "tcp:1", ms = it) } +
            VPServer("Unknown", "XX", "hx", "tcp:1")
        ServerRepo.servers = list
        // Saving list[1] as the chosen server is what gives row 1 the selected mark below.
        Prefs.newInstance().d = list[1]
        VpnState.level = VpnLevel.LEVEL_CONNECTED
        val servers = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val colours = (0..3).map { row(servers, it).ms().currentTextColor }
        // 200 gets 0xFF00FF00, 201 and 500 share 0xFFEBBB0F, and 501 gets 0xFFFF0000. So the
        // middle band covers 201 to 500 inclusive.
        assertEquals(listOf(0xFF00FF00, 0xFFEBBB0F, 0xFFEBBB0F, 0xFFFF0000).map { it.toInt() }, colours)
        // A country without a flag image falls back to cat_main.
        assertEquals(R.mipmap.cat_main, row(servers, 4).icon(R.id.iv_server_flag))
        assertEquals(R.mipmap.ic_server_selected, row(servers, 1).icon(R.id.iv_server_mark))
        assertEquals(R.mipmap.ic_server_unselected, row(servers, 0).icon(R.id.iv_server_mark))

        // Connected: a pick asks first and changes nothing until confirmed.
        row(servers, 3).performClick()
        assertFalse(servers.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertSame(list[3], ServerRepo.selectedServer.d())
        assertEquals(Activity.RESULT_OK, shadowOf(servers).resultCode)
        assertTrue(servers.isFinishing)
    }
}
