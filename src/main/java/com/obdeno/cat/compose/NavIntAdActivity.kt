/*
 * Shows an ad handed over through the static pendingAd: initContent takes it and clears the field
 * at once, so a later launch does not show the same ad again. Back does nothing, leaving the close
 * button as the way out.
 */
package com.obdeno.cat.compose

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.obdeno.cat.BanNavAdLayout
import com.obdeno.cat.R
import app.ads.AdState
import app.ads.BaseActivity
import databinding.NavIntBinding
import app.ui.ActionClickListener

class NavIntAdActivity : BaseActivity<NavIntBinding>() {
    override fun onNavigateBack() {
    }

    override fun initContent() {
        val result = pendingAd
        pendingAd = null
        binding!!.adLayout.setAdLayoutId(R.layout.layout_nav_int)
        if (result != null) {
            // With no pending ad nothing is shown, yet the close listener is still attached with
            // the null result.
            result.showAction?.invoke(this, binding!!.adLayout)
        }
        binding!!.ivClose.setOnClickListener(ActionClickListener(this, 1, result))
    }

    override fun createBinding(): NavIntBinding {
        val view = layoutInflater.inflate(R.layout.activity_nav_int, null, false)
        // id tracks the current lookup so the exception names the missing view.
        var id = R.id.ad_layout
        val adLayout = ViewBindings.findChildViewById<BanNavAdLayout>(view, R.id.ad_layout)
        if (adLayout != null) {
            id = R.id.iv_close
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close)
            if (ivClose != null) {
                return NavIntBinding(view as ConstraintLayout, adLayout, ivClose)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    companion object {
        @JvmField
        var pendingAd: AdState? = null
    }
}
