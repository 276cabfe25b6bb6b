/*
 * These Robolectric tests drive the wallet screens through ComposeScreen against a stub shop
 * server owned by AppRun, then check both the texts on screen and the server's own records
 * (charges and walletInventory). Each test launches the app, logs in and reaches the wallet
 * through Profile. The bank page is checked from the ACTION_VIEW intents that Robolectric's shadow
 * application records. A payment result is simulated by having the server mark the charge paid or
 * failed, then handing the returned link to the running activity as a new intent.
 */
package co.brivedex.imis.wallet

import android.content.Intent
import android.net.Uri
import co.brivedex.imis.stubserver.StubShopServer
import co.brivedex.imis.stubserver.StubState
import co.brivedex.imis.stubserver.StubUser
import co.brivedex.imis.stubserver.wallet
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.util.Locale

/**
 * The wallet's balance and history, a top-up through the bank page and its return.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    /**
     * This is a var because the one-bank test swaps in a run with its own server, and stop then
     * shuts down whichever run is current.
     */
    private var run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun walletShowsTheServersBalanceAndHistory() {
        val screen = run.launch()
        run.login()
        // The records are 120,000 in and 20,000 out, so the balance awaited below is 100,000.
        run.server.wallet.record(user(), 120_000, "deposit", "Gift card")
        run.server.wallet.record(user(), -20_000, "withdraw", "Order 7")
        openWallet(screen)
        screen.waitForText(toman(100_000))
        // The balance and the history are awaited separately, so the texts read next already hold
        // the whole list.
        screen.waitUntil(what = "the history") { "Gift card" in screen.texts() }
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Order 7", "Withdrawal", "Gift card", "Deposit", toman(120_000))))
        // Order 7 was recorded after Gift card and is expected above it, so the history lists the
        // later record first.
        assertTrue(texts.indexOf("Order 7") < texts.indexOf("Gift card"))
    }

    @Test
    fun topUpOpensTheBankPageAndThePaidReturnShowsTheNewBalance() {
        val screen = run.launch()
        run.login()
        openWallet(screen)
        // The amount is typed with a thousands separator, yet the charge must come out as the
        // plain number 50,000.
        topUp(screen, "50,000", bank = "Second Bank")

        // single() fails if the app opened no page or more than one, and reading the intents also
        // drains Robolectric's queue of started activities.
        val page = viewIntents().single()
        val charge = run.server.wallet.lastCharge(user().id)!!
        assertEquals("${run.server.apiBaseUrl}gateway/wallet/${charge.id}", page.dataString)
        assertEquals(50_000L, charge.amount)
        assertEquals("secondbank", charge.bankCode)
        // The bank page is fetched over HTTP from the stub server, and until markPaid it still
        // reports UNPAID while the balance stays 0.
        assertTrue(URL(page.dataString).readText().contains("\"UNPAID\""))
        assertEquals(0L, user().walletInventory)

        deliver(run.server.wallet.markPaid(charge.id)!!)
        screen.waitForText("Your wallet was topped up")
        // Only the heading may show here: no line may state the amount added.
        assertTrue(screen.texts().none { it.startsWith("Your wallet was topped up by") })
        screen.click("Back")
        screen.waitForText("Quick access")
        openWallet(screen)
        screen.waitForText(toman(50_000))
        screen.waitForText("Wallet top-up #${charge.id}")
    }

    @Test
    fun aCancelledPaymentShowsItsMessageAndRetryOpensOneFreshWallet() {
        val screen = run.launch()
        run.login()
        openWallet(screen)
        topUp(screen, "30000", bank = "Test Bank")
        deliver(run.server.wallet.markFailed(run.server.wallet.lastCharge()!!.id)!!)
        screen.waitForText("The top-up failed")
        assertTrue("The payment was cancelled." in screen.texts())
        screen.click("Back")
        screen.waitForText("Top up the wallet")
        // A failed payment must leave the balance untouched.
        assertEquals(0L, user().walletInventory)
        // One system back goes from the wallet to Profile, so returning from the result did not
        // stack a second wallet screen.
        screen.back()
        screen.waitForText("Log out")
    }

    @Test
    fun anEmptyAmountSendsNothing() {
        val screen = run.launch()
        run.login()
        openWallet(screen)
        screen.click("Top up the wallet")
        screen.waitForText("Second Bank")
        screen.click("Second Bank")
        screen.click("Go to payment")
        // Nothing was typed, so after a short wait the server must hold no charge and no page may
        // have opened.
        screen.idle(500)
        assertNull(run.server.wallet.lastCharge())
        assertTrue(viewIntents().isEmpty())
        assertTrue("Enter the amount to add to your wallet." in screen.texts())
    }

    @Test
    fun withOneBankOnOfferNoPickerShowsAndTheChargeGoesToIt() {
        // The default run is stopped before a server with another seed replaces it.
        run.stop()
        val seed = StubState.load().seed
        // Adding the pair to the seed replaces its banks entry with a list holding only the first
        // bank, which the last assertion expects to be testbank.
        val oneBank = JsonObject(seed + ("banks" to JsonArray(listOf(seed["banks"]!!.let { (it as JsonArray)[0] }))))
        run = AppRun(StubShopServer(StubState(oneBank)))
        val screen = run.launch()
        run.login()
        openWallet(screen)
        screen.click("Top up the wallet")
        screen.waitForText("Amount")
        // The wait gives a bank picker time to appear before its title is checked to be absent.
        screen.idle(500)
        assertFalse("Choose a payment gateway" in screen.texts())
        screen.type("7000")
        screen.click("Go to payment")
        screen.waitUntil(what = "the charge") { run.server.wallet.lastCharge() != null }
        assertEquals("testbank", run.server.wallet.lastCharge()!!.bankCode)
    }

    /**
     * This looks up the test login's number and otherwise falls back to the only user, and
     * single() throws if there are none or several.
     */
    private fun user(): StubUser = run.server.state.userByMobile("09121234567")
        ?: run.server.state.users.values.single()

    /** From the bottom bar's Profile tab to its Wallet menu item. */
    private fun openWallet(screen: ComposeScreen) {
        screen.click("Profile")
        screen.waitForText("Log out")
        screen.click("Wallet")
        screen.waitForText("Current balance")
    }

    private fun topUp(screen: ComposeScreen, amount: String, bank: String) {
        screen.click("Top up the wallet")
        screen.waitForText(bank)
        screen.type(amount)
        screen.click(bank)
        screen.click("Go to payment")
        // The charge sheet counts as closed once its Go to payment button is gone.
        screen.waitUntil(what = "the charge sheet to close") { "Go to payment" !in screen.texts() }
    }

    /** A result link that started the app is followed once: turning the phone does not show it again. */
    @Test
    fun aResultLinkThatStartedTheAppIsFollowedOnce() {
        // success=0 asks for the failure screen, and the message is URL-encoded.
        val link = "com.example.shopapp://wallet-result?success=0&message=The%20payment%20was%20cancelled."
        val screen = run.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        screen.waitForText("The top-up failed", 30_000)
        screen.click("Back")
        screen.waitForText("Transaction history")
        // Recreating the activity, as a rotation would, builds a new instance that the next
        // ComposeScreen is bound to.
        run.activity.recreate()
        val turned = ComposeScreen(run.activity.get())
        turned.waitForText("Transaction history")
        // The two-second wait gives a re-delivered link time to reopen the result screen, and the
        // failure message prints the texts on screen.
        turned.idle(2_000)
        assertFalse(turned.texts().toString(), "The top-up failed" in turned.texts())
    }

    /** The ACTION_VIEW intents the app started (the bank page opens in the browser). */
    private fun viewIntents(): List<Intent> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .filter { it.action == Intent.ACTION_VIEW }.toList()

    /** The bank sends the browser to the app's link; Android hands it to the running activity. */
    private fun deliver(link: String) {
        // The link reaches the activity that is already running, and idling lets the app handle it
        // before the test goes on.
        run.activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        run.screen.idle()
    }

    /** An amount as PriceText shows it: Persian digits, Persian thousands separator, the unit. */
    private fun toman(amount: Long): String =
        "%,d".format(Locale.US, amount).map { if (it.isDigit()) '۰' + (it - '0') else '٬' }.joinToString("") + " Toman"
}
