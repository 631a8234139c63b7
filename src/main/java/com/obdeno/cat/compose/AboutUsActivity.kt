/*
 * Shows the about screen with fixed version and contact text, and hooks both a tap listener and a
 * long-press listener onto the logo. createBinding inflates the layout and checks each required
 * view before initContent fills them in.
 */
package com.obdeno.cat.compose

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.vpn.connect.AdminLongClickListener
import app.ads.BaseActivity
import com.google.android.material.datepicker.ScreenClickListener
import com.obdeno.cat.R
import databinding.AboutUsBinding
import util.ClickState
import util.ViewFinder

class AboutUsActivity : BaseActivity<AboutUsBinding>() {
    override fun initContent() {
        binding!!.tvVersion.text = "version: 1.1.7"
        binding!!.tvContact.text = "Contact Us: support@mail.example"

        // Both logo listeners receive this one ClickState instance, so whatever the tap listener
        // records is what the long-press listener later reads.
        val tapCount = ClickState()
        binding!!.ivLogo.setOnClickListener(ScreenClickListener(5, tapCount))
        binding!!.ivLogo.setOnLongClickListener(AdminLongClickListener(tapCount, this))
    }

    override fun createBinding(): AboutUsBinding {
        val view = layoutInflater.inflate(R.layout.activity_about, null, false)
        // id always names the view being checked, so the first missing view is the one the
        // exception below names. For example, if only iv_back is found, it reports iv_logo.
        // iv_back is checked but not kept in the binding.
        var id = R.id.iv_back
        if (ViewFinder.findChild<ImageView>(view, R.id.iv_back) != null) {
            id = R.id.iv_logo
            val logo = ViewFinder.findChild<ImageView>(view, R.id.iv_logo)
            if (logo != null) {
                val root = view as LinearLayout
                id = R.id.tv_contact
                val contact = ViewFinder.findChild<TextView>(view, R.id.tv_contact)
                if (contact != null) {
                    id = R.id.tv_version
                    val version = ViewFinder.findChild<TextView>(view, R.id.tv_version)
                    if (version != null) {
                        return AboutUsBinding(root, logo, contact, version)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
