/*
 * Runs the home screen: it mirrors the stored VPN level in the connect controls, sends taps to
 * MainClickListener by index, and connects through startVpn. startVpn checks the network and sets
 * EVER_CONNECT. It then either runs a MainConnectAction at once or parks it in VpnPrepareState
 * until the consent screen answers in onActivityResult under request code 70. initContent adds
 * this activity to Prefs' progressCallbacks and onDestroy removes it; the two calls must stay
 * paired so the list does not keep a destroyed activity.
 */
package com.obdeno.cat.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.obdeno.cat.R
import java.util.Locale
import app.vpn.connect.MainActivityAction
import app.vpn.connect.MainClickListener
import app.vpn.connect.MainConnectAction
import app.vpn.connect.ProcessKillAction
import app.ads.AdDialog
import app.ads.BaseActivity
import app.ads.ObserverCallback
import callbacks.HomeCallback
import app.tracking.ActivityLifecycleTracker
import app.tracking.AnalyticsTracker
import app.tracking.ProgressCallback
import app.tracking.ServerRepo
import databinding.MainBinding
import state.VpnPrepareState
import storage.CountryInfo
import app.tracking.Prefs
import app.ui.RatingDialog
import vpn.VpnLevel
import vpn.VpnState

class MainActivity : BaseActivity<MainBinding>(), ProgressCallback {
    companion object {
        /**
         * One-shot request: onResume clears it before checking anything else, so setting it once
         * leads to at most one rating check.
         */
        @JvmField
        var showRateOnResume = false
    }

    /**
     * Starts the home screen instead of finishing this activity; runCatching drops any failure to
     * start it, and back then does nothing.
     */
    override fun onNavigateBack() {
        runCatching {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    override fun initContent() {
        AnalyticsTracker.trackFirebaseEvent("Home_page_display")
        ActivityLifecycleTracker.foregroundHandlingEnabled = true

        Prefs.newInstance().progressCallbacks.add(this)
        // Applies the current level at once, so the buttons match the state before any update
        // arrives.
        onProgress(Prefs.newInstance().vpnLevel)
        // Indexes do not follow field names: ivFirstAction is 0, ivThirdAction 1, ivSecondAction
        // 2, actionLayout 3, ivConnect 4.
        binding!!.ivFirstAction.setOnClickListener(MainClickListener(this, 0))
        binding!!.ivThirdAction.setOnClickListener(MainClickListener(this, 1))
        binding!!.ivSecondAction.setOnClickListener(MainClickListener(this, 2))
        binding!!.actionLayout.setOnClickListener(MainClickListener(this, 3))
        binding!!.ivConnect.setOnClickListener(MainClickListener(this, 4))

        ServerRepo.selectedServer.e(this, ObserverCallback(1, HomeCallback(2, this)))

        // Locale.ROOT keeps the upper-casing independent of the device language, so "cn" also
        // matches.
        if (CountryInfo.countryCode.uppercase(Locale.ROOT) == "CN") {
            val dialog = AdDialog(activity, R.layout.dialog_ban)
            // Not cancelable, so its confirm action is the only way out.
            dialog.cancelable = false
            dialog.onConfirm = ProcessKillAction.KILL_INSTANCE
            dialog.show()
        }
    }

    /**
     * Only levels 1 and 3 change the screen; any other level leaves the views as they are. Level 1
     * shows stop_img and tvConnecting and hides the first and third actions; level 3 undoes all
     * four. tvConnecting turns INVISIBLE, not GONE, so it keeps its space and nothing shifts.
     */
    override fun onProgress(level: Int) {
        when (level) {
            1 -> {
                binding!!.ivConnect.setImageResource(R.drawable.stop_img)
                binding!!.tvConnecting.visibility = View.VISIBLE
                binding!!.ivThirdAction.visibility = View.GONE
                binding!!.ivFirstAction.visibility = View.GONE
            }

            3 -> {
                binding!!.ivConnect.setImageResource(R.drawable.start_img)
                binding!!.tvConnecting.visibility = View.INVISIBLE
                binding!!.ivThirdAction.visibility = View.VISIBLE
                binding!!.ivFirstAction.visibility = View.VISIBLE
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK under this code is ignored.
        if (requestCode == 26211 && resultCode == RESULT_OK) {
            startVpn(true)
        }

        // 70 is the code startVpn uses for the consent intent from VpnService.prepare.
        if (requestCode == 70) {
            when (resultCode) {
                RESULT_OK -> {
                    // Runs the parked action once and clears it, so a later result cannot run it
                    // again.
                    VpnPrepareState.pendingAction?.invoke()
                    VpnPrepareState.pendingAction = null
                }
                // On cancel the state becomes not connected and the cancel tip is logged; other
                // result codes do nothing.
                RESULT_CANCELED -> {
                    VpnState.updateState(
                        "USER_VPN_PERMISSION_CANCELLED",
                        "",
                        R.string.state_user,
                        VpnLevel.LEVEL_NOTCONNECTED
                    )
                    VpnState.logError(R.string.cancel_connect_tip)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Prefs.newInstance().progressCallbacks.remove(this)
    }
    override fun onResume() {
        super.onResume()
        // The guide stays visible until startVpn has set EVER_CONNECT once.
        binding!!.lottieGuide.visibility = if (!Prefs.getFlag("EVER_CONNECT")) View.VISIBLE else View.GONE

        if (showRateOnResume) {
            showRateOnResume = false
            if (!Prefs.getFlag("RATED_APP")) {
                // The local date as a yyyy-MM-dd string is the per-day key: if RATED_SHOW_DAY
                // already holds today's string, a second request that day is skipped; a null
                // stored value never matches, so the first request shows.
                val currentDay = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString()
                if (currentDay != Prefs.sharedPreferences().getString("RATED_SHOW_DAY", null)) {
                    // Stored before showing, so the dialog counts as shown today even if dismissed
                    // at once.
                    Prefs.putString("RATED_SHOW_DAY", currentDay)
                    RatingDialog(activity).show()
                }
            }
        }
    }

    /**
     * id is moved to each ID before its lookup, so the exception names the first missing view; for
     * example, with iv_second_action absent, id is R.id.iv_second_action when the chain falls
     * through. tv_status is bound as tvConnecting.
     */
    override fun createBinding(): MainBinding {
        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        var id = R.id.iv_connect
        val ivConnect = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_connect)
        if (ivConnect != null) {
            id = R.id.iv_first_action
            val ivFirstAction = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_first_action)
            if (ivFirstAction != null) {
                id = R.id.iv_second_action
                val ivSecondAction = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_second_action)
                if (ivSecondAction != null) {
                    id = R.id.iv_extra
                    val ivExtra = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_extra)
                    if (ivExtra != null) {
                        id = R.id.iv_third_action
                        val ivThirdAction = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_third_action)
                        if (ivThirdAction != null) {
                            id = R.id.guide
                            val lottieGuide = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.guide)
                            if (lottieGuide != null) {
                                // A root of any other type fails this cast rather than a lookup.
                                val layout = view as ConstraintLayout
                                id = R.id.tv_label
                                val tvLabel = ViewBindings.findChildViewById<TextView>(view, R.id.tv_label)
                                if (tvLabel != null) {
                                    id = R.id.tv_status
                                    val tvConnecting = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status)
                                    if (tvConnecting != null) {
                                        id = R.id.layout_action
                                        val actionLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layout_action)
                                        if (actionLayout != null) {
                                            return MainBinding(
                                                layout, ivConnect, ivFirstAction, ivSecondAction, ivExtra,
                                                ivThirdAction, lottieGuide, tvLabel, tvConnecting, actionLayout
                                            )
                                        }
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
    fun startVpn(useInternalProxy: Boolean) {
        val context: Context = activity
        // A failing check counts as connected, so only a known missing network shows the dialog.
        val isConnected = try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // A null active network, null capabilities or a network without the internet
            // capability all count as not connected.
            networkCapabilities != null &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            true
        }
        // With no network, nothing is marked or started. The dialog's confirm runs
        // MainActivityAction(this, 0), which clicks connect again.
        if (!isConnected) {
            val dialog = AdDialog(activity, R.layout.dialog_no_connect)
            dialog.onConfirm = MainActivityAction(this, 0)
            dialog.show()
            return
        }
        // Set before consent is asked, so the guide stays hidden from the next resume even if the
        // user then cancels.
        Prefs.setFlag("EVER_CONNECT")
        val connectAction = MainConnectAction(useInternalProxy, this)
        try {
            // prepare returns a consent intent when this app may not yet run a VPN and null when
            // it may, so only the first branch waits for onActivityResult.
            val intent = VpnService.prepare(this)
            if (intent != null) {
                VpnPrepareState.pendingAction = connectAction
                startActivityForResult(intent, 70)
            } else {
                connectAction()
            }
        } catch (e: ActivityNotFoundException) {
            // Reached when no activity can take the consent intent; only an error is logged.
            VpnState.logError(R.string.no_vpn_support_image)
        }
    }
}
