package com.obdeno.cat.compose

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.vpn.connect.SetActivityClickListener
import app.ads.BaseActivity
import databinding.SetBinding

/**
 * Settings screen with five options, each sending its own index to SetActivityClickListener.
 */
class SetActivity : BaseActivity<ViewBinding>() {
    override fun onNavigateBack() {
        showAdOrFinish()
    }

    /**
     * Indexes do not follow field order: thirdOption is 0, fifthOption 1, firstOption 2,
     * secondOption 3, fourthOption 4. Keep this mapping when moving options.
     */
    override fun initContent() {
        (binding!! as SetBinding).thirdOption.setOnClickListener(SetActivityClickListener(this, 0))
        (binding!! as SetBinding).fifthOption.setOnClickListener(SetActivityClickListener(this, 1))
        (binding!! as SetBinding).firstOption.setOnClickListener(SetActivityClickListener(this, 2))
        (binding!! as SetBinding).secondOption.setOnClickListener(SetActivityClickListener(this, 3))
        (binding!! as SetBinding).fourthOption.setOnClickListener(SetActivityClickListener(this, 4))
    }

    /**
     * id tracks the current lookup, so the exception names the first missing view.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131492900, null, false)
        var id = 2131296503
        // This view is only checked for presence and is not part of SetBinding.
        if (ViewBindings.findChildViewById<ImageView>(view, 2131296503) != null) {
            val layout = view as LinearLayout
            id = 2131296775
            val firstOption = ViewBindings.findChildViewById<TextView>(view, 2131296775)
            if (firstOption != null) {
                id = 2131296785
                val secondOption = ViewBindings.findChildViewById<TextView>(view, 2131296785)
                if (secondOption != null) {
                    id = 2131296795
                    val thirdOption = ViewBindings.findChildViewById<TextView>(view, 2131296795)
                    if (thirdOption != null) {
                        id = 2131296798
                        val fourthOption = ViewBindings.findChildViewById<TextView>(view, 2131296798)
                        if (fourthOption != null) {
                            id = 2131296799
                            val fifthOption = ViewBindings.findChildViewById<TextView>(view, 2131296799)
                            if (fifthOption != null) {
                                return SetBinding(layout, firstOption, secondOption, thirdOption, fourthOption, fifthOption)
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
