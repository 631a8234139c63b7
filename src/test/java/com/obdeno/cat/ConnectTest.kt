/*
 * Drives the VPN connect path end to end under Robolectric: a real MainActivity, the consent
 * request, the linking screen, and the OpenVPNService built from its intent, with network state
 * set through shadows. Robolectric only records started activities and services, so the helpers
 * drain the recorded intents and build the wanted ones by hand. Each test begins with the engine
 * disconnected, a profile loaded, the network on and consent still required, and it puts the
 * selected server back afterwards.
 */
package com.obdeno.cat

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import app.ads.AdDialog
import app.tracking.Prefs
import app.tracking.ServerRepo
import app.vpn.core.ProfileManager
import com.google.android.gms.ads.AdActivity
import com.obdeno.cat.compose.ConnectEndingActivity
import com.obdeno.cat.compose.LinkingActivity
import com.obdeno.cat.compose.MainActivity
import com.obdeno.common.bean.VPServer
import databinding.MainBinding
import de.blinkt.openvpn.activities.DisconnectVPN
import de.blinkt.openvpn.core.OpenVPNService
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowVpnService
import vpn.VpnLevel
import vpn.VpnState

/** Connect from the home screen through consent, linking, the engine stand-in and the connect ad. */
@RunWith(InstalledAppRunner::class)
class ConnectTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val vpn get() = Prefs.newInstance()

    /**
     * Polls done for up to ms of wall-clock time, advancing the looper 100 ms per round so that
     * both posted work and real threads move forward. It returns on timeout without failing.
     */
    private fun idle(ms: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Drains recorded activity intents until one targets cls, discarding the others; null means
     * none is left. nextService does the same for service intents.
     */
    private fun nextActivity(cls: Class<*>): Intent? {
        while (true) {
            val i = shadowOf(app).nextStartedActivity ?: return null
            if (i.component?.className == cls.name) return i
        }
    }

    private fun nextService(cls: Class<*>): Intent? {
        while (true) {
            val i = shadowOf(app).nextStartedService ?: return null
            if (i.component?.className == cls.name) return i
        }
    }

    /** Waits for the result screen's intent, closing the connect ad on the way when one shows. */
    private fun awaitResult(): Intent {
        // Only the result screen ends the wait; a connect ad met on the way is built and finished
        // at once so the flow can go on. The !! fails the test if no result arrives within 20 s.
        var result: Intent? = null
        idle(20000) {
            val i = shadowOf(app).nextStartedActivity
            if (i?.component?.className == AdActivity::class.java.name) Robolectric.buildActivity(AdActivity::class.java, i).setup().get().finish()
            if (i?.component?.className == ConnectEndingActivity::class.java.name) result = i
            result != null
        }
        return result!!
    }

    /** The VPN consent screen asked for with request 70, if any. */
    private fun consent(main: MainActivity): Intent? {
        // Results with other request codes are skipped and dropped; null means no consent request
        // was made.
        while (true) {
            val r = shadowOf(main).nextStartedActivityForResult ?: return null
            if (r.requestCode == 70) return r.intent
        }
    }

    private fun online(on: Boolean) {
        // Replaces the active network's capabilities: with INTERNET when on, and with none when
        // off.
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun confirmDialog(layout: Int) {
        // The cast fails if the latest dialog is not an AdDialog; the layout check then tells
        // which dialog it is.
        val dialog = ShadowDialog.getLatestDialog() as AdDialog
        assertEquals(layout, dialog.layoutId)
        dialog.findViewById<View>(R.id.tv_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The home screen counts as showing connected when its connecting label is not visible.
     */
    private fun mirrorsConnected(main: MainActivity) = (main.binding as MainBinding).tvConnecting.visibility != View.VISIBLE

    private var saved: VPServer? = null

    @Before
    fun setUp() {
        // Keeps the selected server so tearDown can restore it for later tests.
        saved = ServerRepo.selectedServer.d()
        OpenVPNService.endConnection()
        // Waits until the stop lands as status 1 and a profile is loaded.
        idle { vpn.profile != null && vpn.vpnLevel == 1 }
        online(true)
        // A non-null prepare intent means the system would still ask for consent.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
    }

    @After
    fun tearDown() {
        OpenVPNService.endConnection()
        ServerRepo.selectedServer.g(saved)
    }

    /** Starts the linking screen from the home screen's connect button and returns it once the engine start is asked for. */
    private fun connect(main: MainActivity, server: VPServer): Pair<LinkingActivity, Intent> {
        ServerRepo.selectedServer.g(server)
        // Empties the started-activity queue, so later lookups only see what this click starts.
        while (shadowOf(app).nextStartedActivity != null) { }
        (main.binding as MainBinding).ivConnect.performClick()
        // The consent is answered with OK, after which MainActivity runs the deferred connect.
        shadowOf(main).receiveResult(consent(main)!!, Activity.RESULT_OK, null)
        ShadowVpnService.setPrepareResult(null) // granted from now on
        val linking = Robolectric.buildActivity(LinkingActivity::class.java, nextActivity(LinkingActivity::class.java)).setup().get()
        var svc: Intent? = null
        // The engine start is requested asynchronously, so up to 4 s is allowed for its intent to
        // appear.
        idle(4000) { svc = nextService(OpenVPNService::class.java); svc != null }
        // The service is built from that intent and started by hand, because Robolectric does not
        // run started services.
        Robolectric.buildService(OpenVPNService::class.java, svc).create().startCommand(0, 0)
        return linking to svc!!
    }

    @Test
    fun connectsToListenerThenDisconnects() {
        // A listening local socket gives the TCP remote something to connect to; the socket closes
        // when the block ends.
        ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { listener ->
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The port list gives a TCP remote on the listener's port and a UDP remote on 1194, in
            // that order.
            val server = VPServer("Local", "US", "127.0.0.1", "tcp:${listener.localPort},udp:1194", "cat", "pw")
            val (linking, svc) = connect(main, server)

            // The profile from mg.ovpn now names the server's remotes and login.
            val profile = ProfileManager.get(svc.getStringExtra("de.blinkt.openvpn.profileUUID"))!!
            // Each remote is written as host:port:useUdp, so the TCP entry reads false and the UDP
            // entry reads true.
            assertEquals(listOf("127.0.0.1:${listener.localPort}:false", "127.0.0.1:1194:true"), profile.remotes.map { "${it.host}:${it.port}:${it.useUdp}" })
            assertEquals("cat", profile.authenName)
            assertNotNull(profile.caFile)
            // Right after the service starts, the linking screen is still waiting.
            assertTrue(linking.pending)

            idle { vpn.vpnLevel == 3 }
            assertEquals(VpnLevel.LEVEL_CONNECTED, VpnState.level)
            assertTrue(mirrorsConnected(main))
            // onProgress(3) shows the connect ad, then the connected result.
            assertEquals(0, awaitResult().getIntExtra("action", -1))
            assertTrue(linking.isFinishing)
            assertEquals(server, vpn.connectedServer)

            // Connected: the button asks first, then the result screen (action 2) ends the connection.
            (main.binding as MainBinding).ivConnect.performClick()
            assertNull(nextActivity(LinkingActivity::class.java))
            confirmDialog(R.layout.dialog_disconnect)
            val ending = nextActivity(ConnectEndingActivity::class.java)!!
            // Action 2 is the disconnect result. Building that screen and running the disconnect
            // service it starts is what ends the link.
            assertEquals(2, ending.getIntExtra("action", -1))
            Robolectric.buildActivity(ConnectEndingActivity::class.java, ending).setup()
            Robolectric.buildService(DisconnectVPN::class.java, nextService(DisconnectVPN::class.java)).create().startCommand(0, 0)
            idle { vpn.vpnLevel == 1 }
            assertEquals(VpnLevel.LEVEL_NOTCONNECTED, VpnState.level)
            assertFalse(mirrorsConnected(main))
        }
    }

    @Test
    fun failsWithoutListenerAndAsksFirst() {
        // The socket is opened and closed only to find a port that nothing listens on, so the
        // connect attempt fails.
        val port = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).use { it.localPort }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Marking the screen connected first checks that the later failure brings it back to not
        // connected.
        main.onProgress(3)
        val (linking, _) = connect(main, VPServer("Gone", "DE", "127.0.0.1", "tcp:$port"))
        // onProgress(1) clears pending and shows the failed result.
        idle { !linking.pending }
        assertEquals(VpnLevel.LEVEL_NOTCONNECTED, VpnState.level)
        assertFalse(mirrorsConnected(main))
        // Action 1 marks the failed result.
        assertEquals(1, awaitResult().getIntExtra("action", -1))

        // Consent refused: nothing starts and the level stays not connected.
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        (main.binding as MainBinding).ivConnect.performClick()
        shadowOf(main).receiveResult(consent(main)!!, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(nextActivity(LinkingActivity::class.java))
        assertEquals(VpnLevel.LEVEL_NOTCONNECTED, VpnState.level)

        // No network: a dialog instead of consent; its retry connects once the network is back.
        online(false)
        (main.binding as MainBinding).ivConnect.performClick()
        // With no internet, the click shows a dialog instead of asking for consent. The network is
        // restored before confirming, so the retry reaches the consent request.
        assertNull(consent(main))
        online(true)
        confirmDialog(R.layout.dialog_no_connect)
        assertNotNull(consent(main))
    }

    /** VpnConnectTask's profile checks: a failing check starts no engine; no usable remote fails at once. */
    @Test
    fun profileChecksStopTheEngineStart() {
        // Lets this start's own mg.ovpn parse land first, so the profile spoiled below is the one read.
        val before = vpn.profile
        // Waits at most 1.5 s for a new profile object; if none comes, the current profile is
        // used.
        idle(1500) { vpn.profile !== before }
        val profile = vpn.profile!!
        val server = VPServer("Local", "US", "127.0.0.1", "tcp:1194")
        val ca = profile.caFile
        // Each spoiler changes one profile field: the cipher, the CA file, or whether a key is
        // required.
        val spoilers = listOf({ profile.cipher = "BF-CBC" }, { profile.caFile = null }, { profile.requiresKey = true })
        for (spoil in spoilers) {
            ServerRepo.selectedServer.g(server)
            spoil()
            // Drains started services, so only a start caused by this round could be found.
            while (shadowOf(app).nextStartedService != null) { }
            val c = Robolectric.buildActivity(LinkingActivity::class.java).setup()
            // 2.1 s of looper time is allowed for the linking screen to reach its engine start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
            assertNull(nextService(OpenVPNService::class.java))
            // With no engine start the screen stays pending; it is destroyed before the next
            // round.
            assertTrue(c.get().pending)
            c.destroy()
            // All three fields are restored, so the next round fails only on its own spoiler.
            profile.cipher = ""
            profile.caFile = ca
            profile.requiresKey = false
        }
        // A server without a proto:port pair leaves no profile and fails straight away.
        ServerRepo.selectedServer.g(VPServer("Bad", "US", "127.0.0.1", "1194"))
        while (shadowOf(app).nextStartedActivity != null) { }
        Robolectric.buildActivity(LinkingActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertNull(nextService(OpenVPNService::class.java))
        // Action 1 is the failed result, reached without any engine start.
        assertEquals(1, awaitResult().getIntExtra("action", -1))
    }
}
