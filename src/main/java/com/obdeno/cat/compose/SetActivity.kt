/*
 * Settings screen with five text options, each wired to SetActivitySetActivityClickListener by
 * index, while back goes through the inherited showAdOrFinish. createBinding builds the view
 * references by hand and fails at once if any expected view is missing.
 */
package com.obdeno.cat.compose

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.vpn.connect.SetActivityClickListener
import app.ads.BaseActivity
import com.obdeno.cat.R
import databinding.SetBinding

class SetActivity : BaseActivity<SetBinding>() {
    override fun onNavigateBack() {
        // Back goes through the same inherited path as ServersActivity.
        showAdOrFinish()
    }

    /**
     * Indexes do not follow field order: tvPrivacy is 0, tvTerms 1, tvAbout 2,
     * tvEmail 3, tvShare 4. Keep this mapping when moving options.
     */
    override fun initContent() {
        binding!!.tvPrivacy.setOnClickListener(SetActivityClickListener(this, 0))
        binding!!.tvTerms.setOnClickListener(SetActivityClickListener(this, 1))
        binding!!.tvAbout.setOnClickListener(SetActivityClickListener(this, 2))
        binding!!.tvEmail.setOnClickListener(SetActivityClickListener(this, 3))
        binding!!.tvShare.setOnClickListener(SetActivityClickListener(this, 4))
    }

    /**
     * Lookups run in a fixed order and id moves to each view's ID before its lookup, so the
     * exception names the first missing view; with both tv_share and tv_terms absent it reports
     * tv_share. iv_back is required but not kept.
     */
    override fun createBinding(): SetBinding {
        val view = layoutInflater.inflate(R.layout.activity_set, null, false)
        var id = R.id.iv_back
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back) != null) {
            // The root must be a LinearLayout; this cast runs right after the iv_back check.
            val layout = view as LinearLayout
            id = R.id.tv_about
            val tvAbout = ViewBindings.findChildViewById<TextView>(view, R.id.tv_about)
            if (tvAbout != null) {
                id = R.id.tv_email
                val tvEmail = ViewBindings.findChildViewById<TextView>(view, R.id.tv_email)
                if (tvEmail != null) {
                    id = R.id.tv_privacy
                    val tvPrivacy = ViewBindings.findChildViewById<TextView>(view, R.id.tv_privacy)
                    if (tvPrivacy != null) {
                        id = R.id.tv_share
                        val tvShare = ViewBindings.findChildViewById<TextView>(view, R.id.tv_share)
                        if (tvShare != null) {
                            id = R.id.tv_terms
                            val tvTerms = ViewBindings.findChildViewById<TextView>(view, R.id.tv_terms)
                            if (tvTerms != null) {
                                return SetBinding(layout, tvAbout, tvEmail, tvPrivacy, tvShare, tvTerms)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    companion object {
        const val DEFAULT_OPTION = 0
    }
}
