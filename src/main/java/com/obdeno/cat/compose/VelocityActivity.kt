/*
 * Measures download speed by streaming a large file from a remote speed-test endpoint on an IO
 * coroutine, counting the bytes and dividing by the elapsed time. initContent starts one
 * measurement under the isLoading guard and shows the loading state first. The result callback
 * then returns to the main thread to clear isLoading and render the value through showSpeed.
 * onNavigateBack uses dialogShown so that only the first back press shows the location dialog.
 */
package com.obdeno.cat.compose

import app.ads.AdDialog
import app.ads.BaseActivity
import androidx.lifecycle.lifecycleScope
import com.obdeno.cat.R
import com.obdeno.cat.databinding.VelocityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Request
import app.tracking.AnalyticsTracker
import app.tracking.HttpClientHolder
import app.tracking.SizeFormatter
import java.io.IOException

class VelocityActivity : BaseActivity<VelocityBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Lazy, so the holder and its client are created only when initContent builds the request.
     */
    private val httpClientHolder: HttpClientHolder by lazy { HttpClientHolder() }
    /**
     * Stays true from the start of a measurement until onResult runs on the main thread; showSpeed
     * reads it to choose between the loading state and the result state.
     */
    private var isLoading = false

    /**
     * Set on the first back press, so later presses skip the dialog.
     */
    private var dialogShown = false

    override fun initContent() {
        AnalyticsTracker.trackFirebaseEvent("Network_measure_page_display")
        binding!!.button.setOnClickListener {
            onNavigateBack()
        }
        // Keeps a second measurement from starting if initContent runs again while one is still in
        // flight.
        if (!isLoading) {
            isLoading = true
            // isLoading is already true here, so this shows the loading state and the 0 is
            // ignored.
            showSpeed(0L)
            val onResult: (Long) -> Unit = { speed ->
                lifecycleScope.launch(Dispatchers.Main) {
                    // This must run before showSpeed; if isLoading were still true, the result
                    // would be drawn as the loading state again.
                    isLoading = false
                    showSpeed(speed)
                }
            }
            val request = Request.Builder()
                .url("https://speed.cloudflare.com/__down?during=download&bytes=314572800")
                .build()
            // The call is created outside the coroutine so that the invokeOnCompletion handler
            // below can cancel it, whether the coroutine ends normally or lifecycleScope is
            // cancelled.
            val call = httpClientHolder.client.newCall(request)
            lifecycleScope.launch(Dispatchers.IO) {
                // Download the test file and report the average bytes per second
                val startTime = System.currentTimeMillis()
                var totalBytes = 0L
                try {
                    // execute blocks the thread, which is why this runs on Dispatchers.IO; if the
                    // body is null, nothing is read and totalBytes stays 0.
                    call.execute().body()?.byteStream()?.use { input ->
                        val buffer = ByteArray(8192)
                        var read = input.read(buffer)
                        while (read != -1) {
                            totalBytes += read
                            read = input.read(buffer)
                        }
                    }
                } catch (e: IOException) {
                    // Report whatever was received before the failure
                }
                // Clamped to 1 ms so a near-instant finish cannot divide by zero.
                val elapsed = (System.currentTimeMillis() - startTime).coerceAtLeast(1L)
                // Multiplying before dividing keeps precision: 31,457,280 bytes in 2,000 ms gives
                // 15,728,640 bytes per second.
                onResult(totalBytes * 1000 / elapsed)
            }.invokeOnCompletion { call.cancel() }
        }
    }

    override fun onNavigateBack() {
        if (dialogShown) {
            showAdOrFinish()
            return
        }
        // Set before the dialog opens, so any later back press goes straight to showAdOrFinish.
        dialogShown = true
        AnalyticsTracker.trackFirebaseEvent("Locate_pop_display")
        val locatePopupDialog = AdDialog(activity, R.layout.dialog_locate).apply {
            // Not cancelable: OK opens the location lookup, cancel leads to showAdOrFinish.
            cancelable = false
            onConfirm = {
                app.vpn.connect.LocateOkAction(this@VelocityActivity, 0).execute()
            }
            onCancel = {
                showAdOrFinish()
            }
        }
        locatePopupDialog.show()
    }

    /**
     * speed is ignored while loading. Otherwise the range is 80% to 130% of it, e.g. 1000 gives 800
     * and 1300.
     */
    fun showSpeed(speed: Long) {
        if (isLoading) {
            binding!!.lottieView.playAnimation()
            binding!!.totalText.text = "loading..."
            binding!!.rateLowText.text = "loading..."
            binding!!.rateHighText.text = "loading..."
            binding!!.button.setBackgroundResource(R.drawable.drawable_test_loading)
        } else {
            binding!!.lottieView.pauseAnimation()
            binding!!.totalText.text = SizeFormatter.formatSize(speed)
            // Integer division truncates, so a speed of 15 gives a low of 12 and a high of 19.
            binding!!.rateLowText.text = SizeFormatter.formatSize(speed * 8 / 10)
            binding!!.rateHighText.text = SizeFormatter.formatSize(speed * 13 / 10)
            binding!!.button.setBackgroundResource(R.drawable.drawable_test_start)
        }
        // The button is the back control, so back stays unavailable until a result arrives.
        binding!!.button.isEnabled = !isLoading
    }

    override fun createBinding(): VelocityBinding = VelocityBinding.inflate(layoutInflater)
}
