/*
 * Launches the app from start to finish for viewing by hand. BeforeClass spawns the replacement
 * servers as a separate Java process on the standard HTTP, HTTPS and VPN ports and makes this JVM
 * trust their keystore. The single run method starts the splash screen, lets it run for about 3 s
 * of real time, and writes the drawn window out as a PNG. AfterClass kills the server process.
 */
package com.obdeno.cat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.obdeno.cat.compose.SplashActivity
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The start command (README): starts the replacement servers the app reaches, creates MyApp from the
 * manifest, launches SplashActivity as a device would, and saves the screen to target/start.png.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(InstalledAppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    companion object {
        private lateinit var servers: Process

        // Before MyApp is created; in a process of its own, as Robolectric's TLS provider can't serve TLS here.
        @JvmStatic
        @BeforeClass
        fun startServers() {
            val javaBin = Paths.get(System.getProperty("java.home"), "bin", "java").toString()
            // The child process uses the same Java runtime and the compiled classes. Its error
            // output is merged into standard output so one reader sees all of it.
            servers = ProcessBuilder(javaBin, "-cp", "target/classes", "replacement.ReplacementServers", "--http", "80",
                "--https", "443", "--vpn", "1194", "--keystore", "target/replacement").redirectErrorStream(true).start()
            val out = servers.inputStream.bufferedReader()
            // Reading three lines blocks until the child has printed them, which holds the app
            // start back until then.
            repeat(3) { println(out.readLine()) }
            // This JVM trusts the servers' certificates through this trust store; the properties
            // are set before the app makes its first TLS connection.
            System.setProperty("javax.net.ssl.trustStore", "target/replacement/trust.p12")
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            // App logs go to standard output, next to the servers' lines.
            ShadowLog.stream = System.out
        }

        @JvmStatic
        @AfterClass
        fun stopServers() = servers.destroy()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The loop runs on wall-clock time, advancing the looper 100 ms and sleeping 50 ms each
        // round, so real background threads also make progress.
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val view = activity.window.decorView
        // The class-level native graphics mode is what makes this draw produce real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to target/start.png")
    }
}
