/*
 * Plays a one-shot Lottie animation, location or speeding depending on the "type" extra, and hands
 * its animator events to AnimatorCallbacks. createBinding checks four views, including a guideline
 * it does not keep.
 */
package com.obdeno.cat.compose

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ads.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.datepicker.ScreenClickListener
import com.obdeno.cat.R
import databinding.LoadingBinding
import app.ui.AnimatorCallbacks
import util.ViewFinder

class LoadingActivity : BaseActivity<LoadingBinding>() {

    @JvmField var loadingType = 0

    @JvmField var started = false

    /**
     * Left empty, so back navigation routed here does nothing; the on-screen back icon has its own
     * listener below.
     */
    override fun onNavigateBack() {

    }

    override fun initContent() {

        intent?.also { intent ->
            loadingType = intent.getIntExtra("type", loadingType)
        }

        binding!!.ivBack.setOnClickListener(ScreenClickListener(6, this))


        // Type 1 selects the location title and animation; any other value, including the default
        // 0, selects speeding.
        binding!!.tvTitle.text = if(loadingType == 1) "Location..." else "Speeding..."

        val animationRes = if(loadingType == 1) R.raw.pager_location else R.raw.pager_speeding

        binding!!.lottieView.apply {
            setAnimation(animationRes)
            // A repeat count of 0 makes the animation play once.
            repeatCount = 0

            playAnimation()

            // AnimatorCallbacks with code 1 receives the animator events from this view.
            addAnimatorListener(AnimatorCallbacks(this@LoadingActivity, 1))
        }
    }

    override fun createBinding(): LoadingBinding {
        val view = layoutInflater.inflate(R.layout.activity_loading, null, false)
        var id = R.id.iv_back
        val back = ViewFinder.findChild<ImageView>(view, R.id.iv_back)
        if (back != null) {
            id = R.id.lottie_view
            val lottie = ViewFinder.findChild<LottieAnimationView>(view, R.id.lottie_view)
            if (lottie != null) {
                id = R.id.guide
                // The guideline must be present but is not passed to LoadingBinding.
                if (ViewFinder.findChild<Guideline>(view, R.id.guide) != null) {
                    id = R.id.tv_title
                    val title = ViewFinder.findChild<TextView>(view, R.id.tv_title)
                    if (title != null) {
                        return LoadingBinding(view as ConstraintLayout, back, lottie, title)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
