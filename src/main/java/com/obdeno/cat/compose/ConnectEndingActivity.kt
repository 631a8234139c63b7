/*
 * Result screen shown after a connect attempt, driven by the integer "action" extra. A value of 0
 * shows Connected and 1 shows a failed connect. Any other value uses the connected layout with a
 * Disconnected label, and 2 also starts the disconnect service. initContent picks the layout, flag
 * and click handler from that value, and onNavigateBack checks it again to decide whether one ad
 * dialog appears before leaving. createBinding inflates the layout and fails with the name of the
 * first missing view.
 */
package com.obdeno.cat.compose

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.tracking.Prefs
import app.vpn.connect.ConnectEndingAnimAction
import app.vpn.connect.ConnectEndingClickListener
import app.vpn.connect.ConnectEndingWatcher
import app.ads.AdDialog
import app.ads.BaseActivity
import com.obdeno.cat.R
import app.tracking.AnalyticsTracker
import databinding.SpeedBinding
import de.blinkt.openvpn.activities.DisconnectVPN
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ViewFinder

class ConnectEndingActivity : BaseActivity<SpeedBinding>() {
    /**
     * Built on first use by ConnectEndingAnimAction(this, 0); initContent casts the value to
     * Animation for the action button.
     */
    val blinkAnimation = lazy(ConnectEndingAnimAction(this, 0))

    var action: Int = ACTION_CONNECTED

    companion object {
        const val ACTION_CONNECTED = 0
    }

    /**
     * Set the first time the ending dialog is shown, so a later back press skips it and leaves
     * through showAdOrFinish.
     */
    var dialogShown = false

    @SuppressLint("SetTextI18n")
    override fun initContent() {

        // A missing extra keeps the default ACTION_CONNECTED.
        intent?.also { intent ->
            action = intent.getIntExtra("action", action)
        }

        if (action != 1) {
            binding!!.layoutServer.visibility = View.VISIBLE

            binding!!.ivStatus.setImageResource(R.mipmap.ic_connected)
            binding!!.tvStatus.text = if (action == ACTION_CONNECTED) "Connected" else "Disconnected"
            binding!!.tvAction.text = "Speed UP now!"

            // With no stored server, the country text and flag are left as the layout holds them.
            val connectedInfo = Prefs.newInstance().connectedServer

            if (connectedInfo != null) {
                binding!!.tvCountry.text = connectedInfo.country

                // Flag icon for the server's country, default icon when none matches
                val context: Context = activity
                // For country "US" this builds cat_us. getIdentifier returns 0 when no mipmap has
                // that name, and then cat_main stays. The lookup sits in the catch branch, which
                // runs whenever name does not parse as an integer.
                val name = "cat_" + connectedInfo.country.lowercase()
                var id = R.mipmap.cat_main
                try {
                    name.toInt()
                } catch (e: Exception) {
                    val identifier = context.resources.getIdentifier(name, "mipmap", context.packageName)
                    if (identifier != 0) {
                        id = identifier
                    }
                }
                binding!!.ivFlag.setImageResource(id)
            }

            // Runs on the IO dispatcher within lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO, block = ConnectEndingWatcher(this, null))

            binding!!.tvAction.setOnClickListener(ConnectEndingClickListener(this, 0))
        } else {
            binding!!.layoutServer.visibility = View.GONE

            binding!!.ivStatus.setImageResource(R.mipmap.ic_failed)
            binding!!.tvStatus.text = "Connect failed"
            binding!!.tvAction.text = "Reconnect"

            binding!!.tvAction.setOnClickListener(ConnectEndingClickListener(this, 1))
        }

        // Both branches set up the button before this, so the blink animation starts for every
        // action value.
        binding!!.tvAction.startAnimation(blinkAnimation.value as Animation)

        if (action == 2) {
            val context: Context = activity
            // runCatching swallows any failure to start the service, and the screen stays up.
            runCatching {
                context.startService(Intent(context, DisconnectVPN::class.java))
            }
        } else {
            // Action 2 logs nothing. Otherwise the page-shown event is followed by a success event
            // for 0 and a failure event for any other value.
            AnalyticsTracker.trackFirebaseEvent("Report_page_shows_success")

            if(action == 0) {
                AnalyticsTracker.trackFirebaseEvent("Success_report_page")
            } else {
                AnalyticsTracker.trackFirebaseEvent("Failure_report_page")
            }
        }
    }


    override fun onNavigateBack() {
        // Only a connected result gets the non-cancelable dialog, and only on the first back
        // press. The return leaves the activity open on that press.
        if(action == 0 && !dialogShown) {
            dialogShown = true
            val dialog = AdDialog(activity, R.layout.ad_ending)
            dialog.cancelable = false
            dialog.onConfirm = ConnectEndingAnimAction(this, 1)
            dialog.onCancel = ConnectEndingAnimAction(this, 2)
            dialog.onClose = ConnectEndingAnimAction(this, 3)
            dialog.show()

            return
        }

        showAdOrFinish()
    }

    override fun createBinding(): SpeedBinding {
        val view = layoutInflater.inflate(R.layout.activity_connect_ending, null, false)
        // Same check chain as the other screens: id names the view under test, and iv_back must
        // exist though it is not kept.
        var id = R.id.iv_back
        if (ViewFinder.findChild<ImageView>(view, R.id.iv_back) != null) {
            id = R.id.iv_flag
            val flag = ViewFinder.findChild<ImageView>(view, R.id.iv_flag)
            if (flag != null) {
                id = R.id.iv_status
                val statusIcon = ViewFinder.findChild<ImageView>(view, R.id.iv_status)
                if (statusIcon != null) {
                    val root = view as LinearLayout
                    id = R.id.tv_country
                    val country = ViewFinder.findChild<TextView>(view, R.id.tv_country)
                    if (country != null) {
                        id = R.id.tv_time
                        val timeText = ViewFinder.findChild<TextView>(view, R.id.tv_time)
                        if (timeText != null) {
                            id = R.id.tv_action
                            val actionButton = ViewFinder.findChild<TextView>(view, R.id.tv_action)
                            if (actionButton != null) {
                                id = R.id.tv_status
                                val statusText = ViewFinder.findChild<TextView>(view, R.id.tv_status)
                                if (statusText != null) {
                                    id = R.id.layout_server
                                    val serverLayout = ViewFinder.findChild<LinearLayout>(view, R.id.layout_server)
                                    if (serverLayout != null) {
                                        return SpeedBinding(root, flag, statusIcon, country, timeText, actionButton, statusText, serverLayout)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
