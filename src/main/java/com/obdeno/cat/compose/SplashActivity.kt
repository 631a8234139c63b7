/*
 * Runs the launch screen. When PRIVACY_AGREE is already set it goes straight to a ten-second
 * progress animation; otherwise it first shows a consent dialog with the policy in a web view. The
 * dialog view goes into the binding's container, which is the root FrameLayout itself, so it
 * covers the splash. The accept and close listeners share one BooleanRef, and the accept listener
 * also gets the job started when the dialog opens.
 */
package com.obdeno.cat.compose

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.obdeno.cat.R
import com.obdeno.cat.component.CatProgressBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import actions.PolicyLinkSpan
import actions.PrivacyAcceptListener
import actions.PrivacyCloseListener
import actions.PrivacyWebClient
import actions.PrivacyWebView
import app.vpn.connect.StatusChecker
import app.vpn.connect.UserClassLogger
import app.ads.BaseActivity
import app.tracking.AnalyticsTracker
import databinding.SplashBinding
import listeners.ProgressUpdateListener
import outline.RoundOutline
import app.tracking.Prefs
import app.ui.AnimatorCallbacks

class SplashActivity : BaseActivity<SplashBinding>() {
    override fun onNavigateBack() {
    }

    override fun initContent() {
        if (Prefs.getFlag("PRIVACY_AGREE")) {
            startLaunchAnimation()
            return
        }
        // If building the dialog fails, the launch animation runs without storing consent, so the
        // dialog is asked again on the next start.
        runCatching {
            showPrivacyDialog()
        }.onFailure { startLaunchAnimation() }
    }

    override fun createBinding(): SplashBinding {
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val progressBar = ViewBindings.findChildViewById<CatProgressBar>(view, R.id.progress_bar)
        if (progressBar == null) {
            val resourceName = view.resources.getResourceName(R.id.progress_bar)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as FrameLayout
        // The root is passed both as root and as container; progress_bar is the only looked-up
        // view.
        return SplashBinding(layout, progressBar, layout)
    }
    fun startLaunchAnimation() {
        AnalyticsTracker.trackFirebaseEvent("Launch_page_display")
        lifecycleScope.launch(Dispatchers.Main, block = StatusChecker(2, null))

        // Counts 0 to 100 over 10000 ms, about 10 steps per second; ProgressUpdateListener gets
        // each value and AnimatorCallbacks the animator's lifecycle events.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 10000L
        animator.addUpdateListener(ProgressUpdateListener(animator, this, 1))
        animator.addListener(AnimatorCallbacks(this, 2))
        animator.start()
    }


    fun showPrivacyDialog() {
        // Started before the dialog is built and handed to the accept listener.
        val job = lifecycleScope.launch(Dispatchers.Main, block = UserClassLogger(2, null))
        AnalyticsTracker.trackFirebaseEvent("Privacy_page_display")
        AnalyticsTracker.trackMetaEvent("privacy_show", null)

        val rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy, null)
        binding!!.container.addView(rootView)

        // Starts true; the same BooleanRef goes to both listeners, so a change made by one is seen
        // by the other.
        val consentGiven = Ref.BooleanRef()
        consentGiven.element = true

        val context: Context = activity
        val privacyWebView = PrivacyWebView(context).apply {
            settings.setSupportZoom(false)
            settings.setBuiltInZoomControls(false)
            settings.setDisplayZoomControls(false)
            // Zoom is fully off while JavaScript is on.
            settings.setJavaScriptEnabled(true)
            setBackgroundColor(0xFF58585E.toInt())
            cornerRadius = context.resources.getDimension(R.dimen.length_16)
            outlineProvider = RoundOutline(this, 1)
            // Clips the web view to the shape from its outline provider.
            clipToOutline = true
            webViewClient = PrivacyWebClient()
        }

        val privacyContainer = rootView.findViewById<FrameLayout>(R.id.loading_container)
        val disclaimerText = rootView.findViewById<TextView>(R.id.tv_tips)
        val closeButton = rootView.findViewById<ImageView>(R.id.btn_close)
        val startButton = rootView.findViewById<TextView>(R.id.tv_start)

        val annotatedText = SpannableStringBuilder().apply {
            append("Please allow ")
            append(SpannableString("Privacy Policy").apply {
                // The span covers the whole phrase, index 0 for the policy and 1 for the terms;
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of it.
                setSpan(PolicyLinkSpan(this@SplashActivity, 0), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            append(" and ")
            append(SpannableString("Terms of service").apply {
                setSpan(PolicyLinkSpan(this@SplashActivity, 1), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
        }

        disclaimerText.text = annotatedText
        // Without LinkMovementMethod, taps on clickable spans in a TextView are not delivered.
        disclaimerText.movementMethod = LinkMovementMethod.getInstance()

        startButton.setOnClickListener(PrivacyAcceptListener(consentGiven, job, this@SplashActivity, rootView, privacyWebView))
        closeButton.setOnClickListener(PrivacyCloseListener(consentGiven, startButton, closeButton))

        // MATCH_PARENT both ways, so the web view fills the container.
        privacyContainer.addView(privacyWebView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // Loaded last, after the web view has its client and is attached.
        privacyWebView.loadUrl("https://app-policy.example/1/privacy")
    }



    companion object {
        const val DEFAULT_STATE = 0
    }
}
