/*
 * Drives the settings, about, location and speed-test screens under Robolectric against local
 * servers started once for the whole class. startReplacements runs before any test: it opens an
 * in-process HTTP server and routes plain HTTP through it with the JVM proxy properties, then
 * launches a second JVM for HTTPS on port 443 and points the test JVM's trust store at its
 * certificate. Tests that wait on network results pump the main looper through idleUntil, because
 * the screens post their results there. The location failure test stops the HTTP server and starts
 * it again on a new port before it returns, so later tests can still reach it.
 */
package com.obdeno.cat

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.tracking.SizeFormatter
import com.obdeno.cat.compose.AboutUsActivity
import com.obdeno.cat.compose.LoadingActivity
import com.obdeno.cat.compose.LocateActivity
import com.obdeno.cat.compose.SetActivity
import com.obdeno.cat.compose.VelocityActivity
import java.nio.file.Paths
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import replacement.ReplacementServers

/** Settings, about, locate (ip-api.com) and the speed test (speed.cloudflare.com). */
@RunWith(InstalledAppRunner::class)
class ScreensTest {
    /**
     * Kept in the companion so one set of servers serves every test in the class; stopReplacements
     * tears them down after the last one.
     */
    companion object {
        private lateinit var servers: ReplacementServers

        /**
         * The child JVM serving HTTPS, which stays alive for the whole class.
         */
        private lateinit var https: Process

        // The replacements: ip-api.com through the http proxy setting; speed.cloudflare.com (the
        // build's hosts file points it here) on 443 in its own JVM, as the sandbox's TLS provider
        // cannot serve TLS, with its self-signed certificate trusted.
        @JvmStatic
        @BeforeClass
        fun startReplacements() {
            // The path is relative, so the tests must run from the project root, where the stubs
            // and target folders are found.
            servers = ReplacementServers(Paths.get("stubs/replacement/ip-locations.tsv"), null)
            // startHttp(0) lets the system pick a free port, and the number it returns becomes the
            // proxy port; the proxy only takes effect once http.proxyHost is set at the end of
            // this method.
            System.setProperty("http.proxyPort", servers.startHttp(0).toString())
            // Runs the java binary of the current JVM, so the child has the same version and loads
            // the same compiled classes from target/classes.
            val java = Paths.get(System.getProperty("java.home"), "bin", "java").toString()
            // The child's error stream is merged into its output, so a start-up failure shows up
            // in the line read next.
            https = ProcessBuilder(java, "-cp", "target/classes", "replacement.ReplacementServers", "--http", "-1",
                "--https", "443", "--keystore", "target/replacement").redirectErrorStream(true).start()
            // readLine blocks until the child prints its first line, so no test starts before the
            // HTTPS server has reported in.
            val line = https.inputStream.bufferedReader().readLine()
            // The line is also the failure message, so an error printed by the child appears in
            // the test report.
            assertTrue(line, line.startsWith("https on"))
            // The trust store is a JVM-wide property that the default SSL context reads when it is
            // first created, so it must be set before any HTTPS call in this JVM.
            System.setProperty("javax.net.ssl.trustStore", "target/replacement/trust.p12")
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            // With both host and port set, plain http requests go through the in-process server;
            // https requests are not affected, because only the https.proxy properties would route
            // them.
            System.setProperty("http.proxyHost", "127.0.0.1")
        }

        /**
         * Clears the JVM-wide settings so later test classes in the same JVM connect directly
         * again.
         */
        @JvmStatic
        @AfterClass
        fun stopReplacements() {
            servers.stop()
            // Stopping the child frees port 443 for the next run.
            https.destroy()
            System.clearProperty("javax.net.ssl.trustStore")
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
        }
    }

    /**
     * Polls done for up to ms milliseconds of wall time. Each round advances the main looper by 50
     * ms of simulated time and then sleeps 20 ms of real time, so background threads doing network
     * I/O can progress. done() is checked once more at the end, so a condition met right at the
     * deadline still counts. With ms = 3000 and a condition that never holds, it gives up after
     * about three seconds and returns false.
     */
    private fun idleUntil(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * Throws a NullPointerException when the id is not in the activity's layout, so a missing view
     * fails the test at once.
     */
    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()

    @Test
    fun settingsRows() {
        // setup() runs create, start, postCreate, resume and visible, so every click listener is
        // attached before the clicks.
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        // No browser or mail app: those rows do nothing.
        set.v<View>(R.id.tv_privacy).performClick()
        set.v<View>(R.id.tv_email).performClick()
        // nextStartedActivity also removes the intent it returns, so each later read sees only the
        // intent from the next click.
        assertNull(shadowOf(set).nextStartedActivity)

        val pm = shadowOf(set.packageManager)
        // Registers one browser activity and one mail activity with the shadow package manager.
        // Each filter also gets CATEGORY_DEFAULT, because startActivity matches implicit intents
        // only against activities that declare it.
        for ((name, filter) in listOf("Browser" to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") },
                "Mail" to IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })) {
            val component = ComponentName("org.other", "org.other.$name")
            pm.addActivityIfNotPresent(component)
            pm.addIntentFilterForActivity(component, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // Clicks the five rows in order, so started[i] is the intent from the i-th id. A row that
        // starts nothing leaves null, and the assertions on that entry then throw.
        val started = listOf(R.id.tv_privacy, R.id.tv_terms, R.id.tv_about, R.id.tv_email, R.id.tv_share).map {
            set.v<View>(it).performClick()
            shadowOf(set).nextStartedActivity
        }
        assertEquals("https://policy.example/1/privacy", started[0].dataString)
        assertEquals("https://policy.example/1/term", started[1].dataString)
        assertEquals(AboutUsActivity::class.java.name, started[2].component!!.className)
        assertEquals(Intent.ACTION_SENDTO, started[3].action)
        assertEquals("mailto:support@mail.example", started[3].dataString)
        // Share sends the store link for the app's own package as the text extra.
        assertEquals(Intent.ACTION_SEND, started[4].action)
        assertEquals("https://play.google.com/store/apps/details?id=com.obdeno.cat", started[4].getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aboutShowsVersionAndAdminAfterFiveTaps() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The version text is compared literally, so this line must change whenever the version
        // name changes.
        assertEquals("version: 1.1.7", about.text(R.id.tv_version))
        assertEquals("Contact Us: support@mail.example", about.text(R.id.tv_contact))
        val logo = about.v<View>(R.id.iv_logo)
        // Each round does one tap and one long press, then records the cumulative toast count. The
        // count is 0 for rounds one to four and 1 after the fifth. It stays 1 after the sixth, so
        // a sixth tap followed by a long press shows no second toast.
        val toasts = (1..6).map {
            logo.performClick()
            logo.performLongClick()
            ShadowToast.shownToastCount()
        }
        // Only the long press after exactly five taps shows the toast.
        assertEquals(listOf(0, 0, 0, 0, 1, 1), toasts)
        assertEquals("good Admin", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun locateFillsFieldsThenEnablesButton() {
        val locate = Robolectric.buildActivity(LocateActivity::class.java).setup().get()
        // The lookup goes through the in-process server set as the http proxy, and the result
        // arrives on the main looper.
        assertTrue(idleUntil { locate.text(R.id.tv_city) != "loading..." })
        // These values must match the entry that the server built from ip-locations.tsv returns.
        assertEquals(listOf("Mountain View", "US", "37.4056", "-122.0775"),
            listOf(R.id.tv_city, R.id.tv_country_code, R.id.tv_latitude, R.id.tv_longitude).map { locate.text(it) })
        // The failure test checks the opposite, so the button is enabled only by a successful
        // lookup.
        assertTrue(locate.v<View>(R.id.tv_action).isEnabled)
    }

    @Test
    fun locateFailureKeepsPlaceholdersAndButtonDisabled() {
        // No replacement answers: the lookup fails.
        servers.stop()
        val locate = Robolectric.buildActivity(LocateActivity::class.java).setup().get()
        // Three seconds are enough, because nothing can answer; assertFalse means the city kept
        // its placeholder for the whole wait.
        assertFalse(idleUntil(3000) { locate.text(R.id.tv_city) != "loading..." })
        // The longitude is checked as well, so no field may be filled when the lookup fails.
        assertEquals("loading...", locate.text(R.id.tv_longitude))
        assertFalse(locate.v<View>(R.id.tv_action).isEnabled)
        // Starts the server again on a fresh free port and points the proxy at it. JUnit does not
        // fix the order of tests, and tests that run later still need the server.
        System.setProperty("http.proxyPort", servers.startHttp(0).toString())
    }

    @Test
    fun speedTestShowsRateRangeThenLocatePopup() {
        // The loading state is read right after create: the local download can end within a full setup.
        val page = Robolectric.buildActivity(VelocityActivity::class.java).create()
        val speed = page.get()
        assertEquals("loading...", speed.text(R.id.total_text))
        assertFalse(speed.v<View>(R.id.button).isEnabled)
        // Finishes, in the same order, the lifecycle that setup() would have run, now that the
        // loading state has been checked.
        page.start().postCreate(null).resume().visible()
        // The download goes to the HTTPS child, so up to two minutes are allowed.
        assertTrue(idleUntil(120_000) { speed.text(R.id.total_text) != "loading..." })
        val units = "BKMG"
        // Parses texts such as 1,50M. Commas become dots first, and the last character picks the
        // power of 1024 from BKMG. So 1.50M gives 1.50 × 1024² = 1572864 bytes.
        val (total, low, high) = listOf(R.id.total_text, R.id.rate_low_text, R.id.rate_high_text).map {
            val text = speed.text(it).replace(',', '.')
            text.dropLast(1).toDouble() * Math.pow(1024.0, units.indexOf(text.last()).toDouble())
        }
        // 1e6 bytes is about 0.95M in these units.
        assertTrue(total > 1e6)
        // The low and high figures must be 0.8 and 1.3 times the total, within 0.01. With a total
        // of 2.00M, that is about 1.60M and 2.60M.
        assertEquals(0.8, low / total, 0.01)
        assertEquals(1.3, high / total, 0.01)

        // The button opens the locate popup once; its OK starts the location lookup page.
        speed.v<View>(R.id.button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm)!!.performClick()
        val next = shadowOf(speed).nextStartedActivity
        assertEquals(LoadingActivity::class.java.name, next.component!!.className)
        // 0 is the fallback when the extra is missing, so a missing type extra fails here too.
        assertEquals(1, next.getIntExtra("type", 0))
        speed.v<View>(R.id.button).performClick()
        // getShownDialogs holds every dialog shown during this test, so a size of 1 proves the
        // second click opened none.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun sizeFormatterUnits() {
        // 512 is below 1024 and stays in bytes with no decimals. 1536 / 1024 = 1.50K. 1 shl 20 =
        // 1048576 gives 1024.00K rather than 1.00M, so exactly 1024K stays in K. 5 shl 19 = 2.5 ×
        // 1024² gives 2.50M. 3 shl 40 = 3 × 1024⁴ has no unit past G and shows as 3072.00G.
        assertEquals(listOf("512B", "1.50K", "1024.00K", "2.50M", "3072.00G"),
            listOf(512L, 1536L, 1L shl 20, 5L shl 19, 3L shl 40).map { SizeFormatter.formatSize(it) })
    }
}
