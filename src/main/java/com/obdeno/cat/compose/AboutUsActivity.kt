package com.obdeno.cat.compose

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.vpn.connect.AdminLongClickListener
import app.ads.BaseActivity
import com.google.android.material.datepicker.l_2
import databinding.AboutUsBinding
import util.ClickState
import util.ViewFinder

class AboutUsActivity : BaseActivity<AboutUsBinding>() {
    override fun initContent() {
        binding!!.tvVersion.text = "version: 1.1.7"
        binding!!.tvContact.text = "Contact Us: support@mail.example"

        // The tap and long-press listeners get the same ClickState, so both act on one shared
        // state rather than on separate copies.
        val tapCount = ClickState()
        binding!!.ivLogo.setOnClickListener(l_2(5, tapCount))
        binding!!.ivLogo.setOnLongClickListener(AdminLongClickListener(tapCount, this))
    }

    override fun createBinding(): AboutUsBinding {
        val view = layoutInflater.inflate(2131492892, null, false)
        // id always names the view being checked, so a failed lookup throws with the first missing
        // view's name; the root must be a LinearLayout.
        var id = 2131296503
        if (ViewFinder.findChild<ImageView>(view, 2131296503) != null) {
            id = 2131296510
            val logo = ViewFinder.findChild<ImageView>(view, 2131296510)
            if (logo != null) {
                val root = view as LinearLayout
                id = 2131296784
                val contact = ViewFinder.findChild<TextView>(view, 2131296784)
                if (contact != null) {
                    id = 2131296802
                    val version = ViewFinder.findChild<TextView>(view, 2131296802)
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
