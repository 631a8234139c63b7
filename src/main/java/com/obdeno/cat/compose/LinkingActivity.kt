/*
 * Waits while the VPN connection is set up and reacts to progress codes it receives as a
 * ProgressCallback. initContent records today's date, may call Prefs.getActivity, then launches
 * VpnConnectTask. onProgress starts ConnectStarter for codes 1 and 3, and onDestroy drops the
 * activity from the Prefs callbacks.
 */
package com.obdeno.cat.compose

import android.text.format.DateFormat
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.tracking.Prefs
import app.vpn.connect.ConnectStarter
import app.vpn.connect.VpnConnectTask
import app.ads.AdDialog
import app.ads.BaseActivity
import com.obdeno.cat.R
import app.tracking.AnalyticsTracker
import app.tracking.ProgressCallback
import databinding.LinkingBinding
import R.StoreTaskDispatcher
import util.ViewFinder
import vpn.VpnLevel
import vpn.VpnState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LinkingActivity : BaseActivity<LinkingBinding>() , ProgressCallback {

    var pending = false

    override fun onProgress(state: Int) {
        // Progress arriving while the activity is finishing is ignored, so no connect flow
        // launches on a closing screen. Codes other than 1 and 3 do nothing.
        if(isFinishing) return

        when(state){
            1 -> {
                pending = false
                startConnectFlow(false)
            }
            3 -> startConnectFlow(true)
        }
    }

    override fun onNavigateBack() {
        AdDialog(activity, R.layout.ad_cancel).run {
            // Back always shows the cancel dialog instead of finishing; confirming runs
            // StoreTaskDispatcher with code 6.
            onConfirm = StoreTaskDispatcher(6, this@LinkingActivity)
            show()
        }
    }

    override fun initContent() {
        AnalyticsTracker.trackFirebaseEvent("Link_animation_display")
        // Stored as text in yyyy-MM-dd form, taken from the device clock.
        Prefs.putString("CONNECT_DAY", DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString())

        val level = VpnState.level
        // Skipped only when the current level is auth-failed or not connected.
        if (level != VpnLevel.LEVEL_AUTH_FAILED && level != VpnLevel.LEVEL_NOTCONNECTED) {
            Prefs.newInstance().getActivity(activity)
        }

        val vpnConnectTask = VpnConnectTask(this@LinkingActivity, null)
        // Launched in lifecycleScope, so the task is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = vpnConnectTask)
    }


    override fun createBinding(): LinkingBinding {
        val view = layoutInflater.inflate(R.layout.activity_linking, null, false)
        var id = R.id.iv_back
        if (ViewFinder.findChild<ImageView>(view, R.id.iv_back) != null) {
            val root = view as LinearLayout
            // tv_linking must exist, but only the root goes into the binding.
            if (ViewFinder.findChild<TextView>(view, R.id.tv_linking) != null) {
                return LinkingBinding(root)
            }
            id = R.id.tv_linking
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        Prefs.newInstance().callbacks.remove(this@LinkingActivity)
    }

    fun startConnectFlow(jump: Boolean) {
        lifecycleScope.launch(Dispatchers.Main, block = ConnectStarter(jump, this, null))
    }
}
