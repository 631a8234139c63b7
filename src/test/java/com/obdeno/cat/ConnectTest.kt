package com.obdeno.cat

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.tracking.Prefs
import app.tracking.ServerRepo
import com.obdeno.cat.compose.ConnectEndingActivity
import com.obdeno.cat.compose.LinkingActivity
import com.obdeno.cat.compose.MainActivity
import com.obdeno.common.bean.VPServer
import de.blinkt.openvpn.core.OpenVPNService
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import vpn.VpnState

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    private fun idleUntil(ms: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun started(a: Activity, cls: Class<*>): Intent? {
        while (true) {
            val i = shadowOf(a).nextStartedActivity ?: return null
            println("DBG started " + i)
            if (i.component?.className == cls.name) return i
        }
    }

    @Test
    fun explore() {
        val listener = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))
        OpenVPNService.endConnection()
        idleUntil { Prefs.newInstance().profile != null }
        println("DBG profile=" + Prefs.newInstance().profile + " level=" + VpnState.level)
        ServerRepo.selectedServer.g(VPServer("Local", "US", "127.0.0.1", "tcp:${listener.localPort}"))
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowVpnService.setPrepareResult(Intent("android.net.vpn.PREPARE"))
        (main.binding as databinding.MainBinding).ivConnect.performClick()
        println("DBG dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " ever=" + Prefs.getFlag("EVER_CONNECT") + " prep=" + android.net.VpnService.prepare(main))
        var consent = shadowOf(main).nextStartedActivityForResult
        while (consent != null && consent.requestCode != 70) { println("DBG skip " + consent.intent); consent = shadowOf(main).nextStartedActivityForResult }
        println("DBG consent=" + consent?.intent + " req=" + consent?.requestCode)
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_OK, null)
        val linkIntent = started(main, LinkingActivity::class.java)
        println("DBG link=" + linkIntent)
        val linking = Robolectric.buildActivity(LinkingActivity::class.java, linkIntent).setup().get()
        var svc: Intent? = null
        idleUntil(4000) { svc = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService; svc?.component?.className == OpenVPNService::class.java.name }
        println("DBG svc=" + svc + " extras=" + svc?.extras)
        Robolectric.buildService(OpenVPNService::class.java, svc).create().startCommand(0, 0)
        idleUntil { Prefs.newInstance().vpnLevel == 3 }
        println("DBG level=" + VpnState.level + " vpnLevel=" + Prefs.newInstance().vpnLevel + " tvConnecting=" + (main.binding as databinding.MainBinding).tvConnecting.visibility)
        var next: Intent? = null
        var ad: Intent? = null
        idleUntil(15000) { ad = started(linking, com.google.android.gms.ads.AdActivity::class.java); ad != null }
        Robolectric.buildActivity(com.google.android.gms.ads.AdActivity::class.java, ad).setup().get().finish()
        idleUntil(3000) { next = started(linking, ConnectEndingActivity::class.java); next != null }
        println("DBG next=" + next + " action=" + next?.getIntExtra("action", -9) + " finishing=" + linking.isFinishing)
        val end = Robolectric.buildActivity(ConnectEndingActivity::class.java, next).setup().get()
        idleUntil(1500) { false }
        val b = end.binding
        println("DBG end status=" + b.tvStatus.text + " country=" + b.tvCountry.text + " time=" + b.timeText.text + " action=" + b.tvAction.text)
        end.onNavigateBack()
        println("DBG dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog())
        listener.close()
    }
}
