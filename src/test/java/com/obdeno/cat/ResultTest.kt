/*
 * Checks ConnectEndingActivity for action values 0, 1 and 2 by reading its binding and the intents
 * and services recorded on the application's shadow. open stores a server in Prefs, drains earlier
 * recorded starts so only this screen's are seen, then builds the activity with the action extra.
 * started skips recorded starts until one of the given class turns up, so unrelated starts in
 * between don't break the checks. The one test runs all three cases in order and reuses the first
 * back dialog to show that later backs make no new one.
 */
package com.obdeno.cat

import android.content.Intent
import android.os.Looper
import android.view.View
import app.ads.AdDialog
import app.tracking.Prefs
import com.obdeno.cat.compose.ConnectEndingActivity
import com.obdeno.cat.compose.LinkingActivity
import com.obdeno.cat.compose.LoadingActivity
import com.obdeno.common.bean.VPServer
import de.blinkt.openvpn.activities.DisconnectVPN
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import vpn.VpnState

/** The result screen for connected (0), failed (1) and disconnected (2). */
@RunWith(InstalledAppRunner::class)
class ResultTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(action: Int, country: String): ConnectEndingActivity {
        Prefs.newInstance().selectedServer = VPServer("S", country, "127.0.0.1", "tcp:1194")
        // Each nextStartedActivity call removes one entry, so these empty loops drain the queues.
        while (shadowOf(app).nextStartedActivity != null) { }
        while (shadowOf(app).nextStartedService != null) { }
        val intent = Intent(app, ConnectEndingActivity::class.java).putExtra("action", action)
        return Robolectric.buildActivity(ConnectEndingActivity::class.java, intent).setup().get()
    }

    /**
     * Entries passed over are consumed; returns null if the queue empties before a match.
     */
    private fun started(cls: Class<*>): Intent? {
        while (true) {
            val i = shadowOf(app).nextStartedActivity ?: return null
            if (i.component?.className == cls.name) return i
        }
    }

    private fun flag(a: ConnectEndingActivity) = shadowOf(a.binding.ivFlag.drawable).createdFromResId

    @Test
    fun connectedFailedAndDisconnected() {
        // Connected: status, country and flag of the connected server, and the clock since the engine's start time.
        VpnState.startTimeMillis = System.currentTimeMillis() - 3_725_000
        val ok = open(0, "JP")
        val end = System.currentTimeMillis() + 3000
        // Waits up to 3 s of real time, advancing the looper 100 ms per round, until the clock
        // leaves 00:00:00.
        while (ok.binding.timeText.text.toString() == "00:00:00" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals("Connected", ok.binding.tvStatus.text)
        assertEquals("JP", ok.binding.tvCountry.text)
        assertEquals(R.mipmap.cat_jp, flag(ok))
        // Only the prefix is checked, since a few seconds may pass before the text is read.
        assertTrue(ok.binding.timeText.text.toString(), ok.binding.timeText.text.startsWith("01:02:0"))
        ok.binding.tvAction.performClick()
        // The action button opens the speed test, type 0.
        assertEquals(0, started(LoadingActivity::class.java)!!.getIntExtra("type", -1))
        // Back asks once, with no way around the dialog; its buttons open the speed test, the locate page, or leave.
        ok.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AdDialog
        assertEquals(R.layout.ad_ending, dialog.layoutId)
        assertFalse(dialog.cancelable)
        // Cancel opens LoadingActivity with type 1.
        dialog.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals(1, started(LoadingActivity::class.java)!!.getIntExtra("type", -1))
        ok.onBackPressedDispatcher.onBackPressed()
        // A second back makes no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        // The second back either finishes the page or goes through NavIntAdActivity first.
        assertTrue(ok.isFinishing || started(com.obdeno.cat.compose.NavIntAdActivity::class.java) != null)

        // Failed: no server panel; the action reconnects and leaves this result.
        val failed = open(1, "JP")
        assertEquals("Connect failed", failed.binding.tvStatus.text)
        // A failed result hides the server panel.
        assertEquals(View.GONE, failed.binding.layoutServer.visibility)
        failed.binding.tvAction.performClick()
        assertTrue(started(LinkingActivity::class.java) != null && failed.isFinishing)

        // Disconnected: ends the connection; an unknown country keeps the default flag; back does not ask.
        val off = open(2, "ZZ")
        assertEquals("Disconnected", off.binding.tvStatus.text)
        assertEquals(R.mipmap.cat_main, flag(off))
        // Action 2 starts the DisconnectVPN service when the page opens.
        assertEquals(DisconnectVPN::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        off.onBackPressedDispatcher.onBackPressed()
        // The dialog is still the one from the connected case, so back asked nothing here.
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
        // Clears the stored server so it doesn't reach other tests.
        Prefs.newInstance().selectedServer = null
    }
}
