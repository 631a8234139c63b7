/*
 * Shows the city, country code, latitude and longitude of an IPChaBean. initContent first fills
 * placeholders with showLocation(null), then hands IpFetcher and AdBindingAction(5, this) to
 * TaskRunner on lifecycleScope. The action button stays disabled until showLocation gets a
 * non-null bean.
 */
package com.obdeno.cat.compose

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.vpn.connect.IpFetcher
import app.ads.BaseActivity
import app.ads.binder.AdBindingAction
import com.google.android.material.datepicker.ScreenClickListener
import com.obdeno.cat.R
import com.obdeno.common.bean.IPChaBean
import app.tracking.AnalyticsTracker
import databinding.LocateBinding
import tasks.TaskRunner
import util.ViewFinder

class LocateActivity : BaseActivity<LocateBinding>() {

    override fun onNavigateBack() {
        showAdOrFinish()
    }

    override fun initContent() {
        AnalyticsTracker.trackFirebaseEvent("Location_page_display")

        // Placeholders come first, so the button is already disabled before the fetch starts.
        showLocation(null)
        TaskRunner.execute(lifecycleScope, IpFetcher(2, null), AdBindingAction(5, this))

        // The listener is set even while the button is disabled; a disabled view does not deliver
        // clicks.
        binding!!.btnAction.setOnClickListener(ScreenClickListener(7, this))
    }


    override fun createBinding(): LocateBinding {
        val view = layoutInflater.inflate(R.layout.locate, null, false)
        var id = R.id.iv_back
        if (ViewFinder.findChild<ImageView>(view, R.id.iv_back) != null) {
            val root = view as LinearLayout
            id = R.id.tv_city
            val city = ViewFinder.findChild<TextView>(view, R.id.tv_city)
            if (city != null) {
                id = R.id.tv_country_code
                val countryCode = ViewFinder.findChild<TextView>(view, R.id.tv_country_code)
                if (countryCode != null) {
                    id = R.id.tv_latitude
                    val latitude = ViewFinder.findChild<TextView>(view, R.id.tv_latitude)
                    if (latitude != null) {
                        id = R.id.tv_longitude
                        val longitude = ViewFinder.findChild<TextView>(view, R.id.tv_longitude)
                        if (longitude != null) {
                            id = R.id.tv_action
                            // tv_action is the view bound as btnAction.
                            val actionButton = ViewFinder.findChild<TextView>(view, R.id.tv_action)
                            if (actionButton != null) {
                                return LocateBinding(root, city, countryCode, latitude, longitude, actionButton)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun showLocation(ipChanBean: IPChaBean?) {
        // A null bean, or a null value within it, shows loading... in that field.
        binding!!.tvLongitude.text = ipChanBean?.lon ?: "loading..."
        binding!!.tvLatitude.text = ipChanBean?.lat ?: "loading..."

        binding!!.tvCity.text = ipChanBean?.city ?: "loading..."
        binding!!.tvCountryCode.text = ipChanBean?.countryCode ?: "loading..."


        // Background and enabled state follow the same null check. A null bean gives the ban
        // background and a disabled button, and any bean gives the normal background and an
        // enabled button.
        binding!!.btnAction.setBackgroundResource(
            if (ipChanBean == null) R.drawable.ic_ui_topbutton_ban_ts else R.drawable.ic_ui_topbutton_nomal
        )


        binding!!.btnAction.isEnabled = ipChanBean != null
    }
}
