package com.obdeno.cat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.obdeno.cat.compose.SplashActivity
import java.io.File
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import replacement.ReplacementServers

/**
 * The start command (README): starts the replacement servers the app reaches, creates MyApp from the
 * manifest, launches SplashActivity as a device would, and saves the screen to target/start.png.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val servers = ReplacementServers(Paths.get("stubs/replacement/ip-locations.tsv"), null)
        val trust = servers.ensureKeystore(Paths.get("target/replacement"))
        System.setProperty("javax.net.ssl.trustStore", trust.toString())
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        servers.startHttp(80)
        servers.startHttps(443, Paths.get("target/replacement/server.p12"))
        servers.startTcpEndpoint(1194)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/start.png")
        servers.stop()
    }
}
