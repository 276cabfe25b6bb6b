package co.brivedex.imis.auth

import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * Login: mobile number and one-time code typed in, first-time registration, the server's
 * code errors, the terms link, a 401 anywhere, and leaving login; from MainActivity against the
 * stub server, which does not echo the code (as an SMS gateway would not).
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    private val run = AppRun()
    private val state = run.server.state

    @Before
    fun setUp() {
        run.server.settings.echoOtp = false
    }

    @After
    fun tearDown() = run.stop()

    @Test
    fun existingUserLogsInWithTheTypedCode() {
        // What the HTTP client logs (the device log in the app); a release build logs no request.
        val logged = CopyOnWriteArrayList<String>()
        val log = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() = Unit
            override fun close() = Unit
        }
        log.addHandler(handler)
        log.level = Level.INFO // the runner's logging hides INFO, the level the client logs at
        val user = state.createUser(MOBILE).apply { fields["first_name"] = "Reza"; fields["last_name"] = "Karimi" }
        val screen = openLoginFromHome()
        screen.type(state.pendingOtp(MOBILE)!!)
        screen.waitUntil(what = "home") { "Categories" in screen.texts() && "Code" !in screen.texts() }
        assertFalse("Sign up" in screen.texts())
        assertTrue(user.id in state.tokens.values)
        log.removeHandler(handler)
        log.level = null
        assertTrue(logged.filter { "Bearer" in it }.toString(), logged.none { "Bearer" in it })
    }

    @Test
    fun newUserRegistersAndTheFirstNameIsRequired() {
        val screen = openLoginFromHome()
        screen.type(state.pendingOtp(MOBILE)!!)
        screen.waitForText("Sign up")
        screen.click("Sign up")
        screen.waitForText("Please enter your first name.")
        screen.type("Sara", 0)
        screen.type("Ahmadi", 1)
        screen.click("Sign up")
        screen.waitUntil(what = "home") { "Categories" in screen.texts() && "Sign up" !in screen.texts() }
        val user = state.userByMobile(MOBILE)!!
        assertEquals("Sara", user.fields["first_name"])
        assertTrue(user.isRegistered)
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndStaysOnTheCodeStep() {
        val screen = openLoginFromHome()
        screen.type("00000")
        screen.waitForText("The code is wrong.")
        assertTrue("Confirm" in screen.texts())
        assertTrue(state.tokens.isEmpty())
    }

    @Test
    fun expiredCodeShowsTheServerMessage() {
        run.server.settings.otpTtlSeconds = 0
        val screen = openLoginFromHome()
        screen.type(state.pendingOtp(MOBILE)!!)
        screen.waitForText("The code has expired. Ask for a new code.")
    }

    @Test
    fun termsLinkOpensRulesAndLeavingLoginWithNothingBehindLandsOnHome() {
        run.server.settings.guestsAllowed = false
        val screen = run.launch()
        screen.waitForText("Mobile number")
        screen.clickLink("terms of use")
        screen.waitUntil(what = "the rules page") { "Mobile number" !in screen.texts() && "Back" in screen.texts() }
        screen.back()
        screen.waitForText("Mobile number")
        screen.click("Close")
        screen.waitForText("Categories")
    }

    @Test
    fun a401ClearsTheSessionAndOpensTheLoginSheet() {
        run.server.settings.echoOtp = true
        run.launch()
        run.login("09121234567")
        val screen = run.screen
        screen.waitForText("Orders")
        state.tokens.clear()
        screen.click("Orders")
        screen.waitForText("Login required")
        screen.click("Log in")
        screen.waitForText("Mobile number")
    }

    /** Home feed's bookmark tap as a guest, then the mobile number sent; ends on the code step. */
    private fun openLoginFromHome(): ComposeScreen {
        val screen = run.launch()
        screen.waitForText("Favorite")
        screen.click("Favorite")
        screen.waitForText("Mobile number")
        screen.type("09121234567")
        screen.click("Sign in to")
        screen.waitForText("Confirm")
        return screen
    }

    /** Compose's one UI dispatcher per JVM still holds an earlier test's Choreographer (see StartupJobsTest). */

    private companion object {
        /** The number as the app sends it: the typed 0912... with the country code. */
        const val MOBILE = "+989121234567"
    }
}
