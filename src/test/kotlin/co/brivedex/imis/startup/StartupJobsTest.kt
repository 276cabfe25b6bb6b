/*
 * Tests each start outcome by changing run.server.settings before the first launch(), then reading
 * what MainActivity shows. launch() goes straight to AppRun.launch. relaunch() ends the running
 * activity and builds a new one in the same process, so anything the app stored on the first start
 * is there on the second. Some tests stop and restart the server, or flip a setting between Retry
 * taps, to move from one outcome to the next.
 */
package co.brivedex.imis.startup

import android.content.Intent
import android.provider.Settings
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Startup: each outcome of `application/start`, from MainActivity against the stub server
 * with the server's setting changed.
 */
@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {
    private val run = AppRun()
    /**
     * This reads the server's settings object once; tests change its fields before launch so the
     * first start request sees them.
     */
    private val settings = run.server.settings

    @After
    fun tearDown() = run.stop()

    @Test
    fun homeWithConfigTabsThenCachedConfigWhenTheServerFails() {
        launch().waitForText("Categories")
        assertTrue(run.screen.texts().containsAll(listOf("Home", "Cart", "Profile")))
        // The home feed is cached too before the server goes away.
        run.screen.waitForText("Amazing offers")
        // With the server gone, the relaunch must still reach the home tabs and show no Retry.
        run.server.stop()
        relaunch().waitForText("Categories")
        assertFalse("Retry" in run.screen.texts())
    }

    @Test
    fun errorWithRetryWithoutCacheThenHomeOnRetry() {
        // The port is kept so start(port) brings the server back at the base URL AppRun set as a
        // system property in its constructor.
        val port = run.server.port
        run.server.stop()
        val screen = launch()
        screen.waitForText("Could not start")
        run.server.start(port)
        screen.click("Retry")
        screen.waitForText("Categories")
    }

    @Test
    fun maintenanceShowsServerMessageAndRetryLeavesItWhenOver() {
        settings.maintenance = true
        settings.maintenanceMessage = "Back at noon."
        val screen = launch()
        screen.waitForText("Back at noon.")
        assertTrue("Under maintenance" in screen.texts())
        screen.click("Retry")
        // The second wait shows that a Retry while maintenance is still on keeps the message.
        screen.waitForText("Back at noon.")
        settings.maintenance = false
        screen.click("Retry")
        screen.waitForText("Categories")
    }

    @Test
    fun forcedUpdateDownloadsTheApkAndOpensTheSystemInstaller() {
        settings.minimumSupportedVersionCode = 21010002
        settings.latestVersionCode = 21010002
        // This allows package installs, so the download path is taken rather than the
        // unknown-sources settings path of the next test.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val screen = launch()
        screen.waitForText("Update required")
        assertFalse("Later" in screen.texts())
        screen.click("Download and install")
        var intent: Intent? = null
        screen.waitUntil(what = "the installer") {
            // `?: intent` keeps an intent once one is seen, so a later poll that finds no new
            // activity does not clear it.
            intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: intent
            intent != null
        }
        assertEquals(Intent.ACTION_VIEW, intent!!.action)
        assertEquals("application/vnd.android.package-archive", intent!!.type)
        assertTrue(intent!!.data.toString().endsWith("update.apk"))
    }

    @Test
    fun downloadWithoutInstallPermissionOpensUnknownSourcesSettings() {
        settings.forceUpdate = true
        val screen = launch()
        screen.waitForText("Update required")
        screen.click("Download and install")
        // There is no wait here; the intent is read right after click, which has already idled the
        // looper.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent?.action)
    }

    @Test
    fun optionalUpdateLaterShowsAgainButDontShowAgainIsKept() {
        // Only the latest version code is raised here, so the prompt is optional and offers Later,
        // unlike the forced case.
        settings.latestVersionCode = 21010002
        launch().waitForText("Update available")
        run.screen.click("Later")
        run.screen.waitForText("Categories")
        relaunch().waitForText("Update available")
        // click matches by containment, so any label holding "show again" is tapped.
        run.screen.click("show again")
        run.screen.waitForText("Categories")
        relaunch().waitForText("Categories")
        assertFalse("Update available" in run.screen.texts())
    }

    @Test
    fun loginRequiredWhenGuestsAreNotAllowed() {
        settings.guestsAllowed = false
        val screen = launch()
        screen.waitForText("Mobile number")
        assertFalse("Categories" in screen.texts())
    }

    private fun launch(): ComposeScreen = run.launch()

    /** Ends the running activity and starts MainActivity again in the same app (same DataStore). */
    private fun relaunch(): ComposeScreen {
        // This takes the activity through pause, stop and destroy before run.launch replaces the
        // activity and screen.
        run.activity.pause().stop().destroy()
        return run.launch()
    }

    /**
     * Compose keeps one UI dispatcher per JVM, holding the Choreographer of the first test; Robolectric
     * makes a new Choreographer for each test, so later tests would never recompose without this.
     */
}
