package co.brivedex.imis.cart

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import co.brivedex.imis.stubserver.PayType
import co.brivedex.imis.stubserver.StubAddress
import co.brivedex.imis.stubserver.addressBook
import co.brivedex.imis.stubserver.commerce
import co.brivedex.imis.stubserver.wallet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/** Cart and checkout jobs from MainActivity against the stub server (prices in Persian digits). */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Two lines of Basmati Rice (500 g at 100,000 and 1 kg at 180,000, 10% off): the server's totals show. */
    @Test
    fun cartShowsTheServersTotalsAndCheckoutItsChoices() {
        val s = cartWithRice(variants = 2)
        // The summary shows once the server's totals are in.
        s.scrollDownUntil("the payment summary") { "Payment summary" in s.texts() }
        s.waitForText("۲۵۲٬۰۰۰ Toman", 20_000)
        val texts = s.texts()
        assert("۲۸۰٬۰۰۰ Toman" in texts && "۲۸٬۰۰۰ Toman" in texts) { texts }
        // Checkout offers the config's sending methods and delivery slots; a method's price shows.
        s.tapExact("Checkout", 0)
        s.waitForText("Courier (۳۰٬۰۰۰ Toman)", 20_000)
        assert(s.texts().any { it.contains("۰۹:۰۰") }) { s.texts() }
        // The view model and the route each load the checkout, and each load resets the method to
        // the first: a choice made before the second load is in does not stay, so it is made again.
        s.waitUntil(20_000, "the post method") {
            if ("Post (۴۵٬۰۰۰ Toman)" !in s.texts()) {
                s.click("Courier")
                s.click("National post")
            }
            "Post (۴۵٬۰۰۰ Toman)" in s.texts()
        }
    }

    /** + and − change the line's count; at one the minus is a bin that asks before removing the line. */
    @Test
    fun countersChangeTheLineAndTheBinRemovesIt() {
        val s = cartWithRice()
        s.tapUnlabelledAfter("500 g")
        s.waitForText("Items: ۲")
        s.tapExact("−")
        s.waitForText("Items: ۱")
        s.tapUnlabelledAfter("۱")
        s.waitForText("Cancel")
        s.tapUnlabelledAfter("Cancel")
        s.waitUntil(what = "the line to go") { s.texts().none { it.startsWith("Items:") } }
    }

    /** Validation caps a line beyond the stock at what is left, and removes it when nothing is left. */
    @Test
    fun aLineBeyondTheStockIsCappedOrRemoved() {
        val s = cartWithRice()
        s.waitForText("Grand total", 20_000)
        synchronized(run.server.state) { run.server.state.stock.getValue(1001)["500 g"] = 2 }
        // The + of the line (after its variant) twice: 3 of the 500 g.
        s.tapUnlabelledAfter("500 g")
        s.waitForText("Items: ۲")
        s.tapUnlabelledAfter("500 g")
        s.waitForText("Only 2 of Basmati Rice left in stock.", 20_000)
        // The line is capped at 2 and validated again: 2 x 90,000.
        s.waitForText("۱۸۰٬۰۰۰ Toman", 20_000)
        synchronized(run.server.state) { run.server.state.stock.getValue(1001)["500 g"] = 0 }
        s.tapExact("Checkout", 0)
        s.waitForText("Only 0 of Basmati Rice left in stock.", 20_000)
        s.waitUntil(what = "the line to go") { s.texts().none { it.startsWith("Items:") } }
        assert("Courier" !in s.texts().joinToString()) { s.texts() }
    }

    /** A line added from the product's page is priced in the shop's currency, not in the product's count unit. */
    @Test
    fun aLineAddedFromTheProductPageIsPricedInTheCurrency() {
        // Saturday 12:00 in Tehran: Green Market is open, whatever the machine's clock says.
        run.server.settings.clock = Clock.fixed(Instant.parse("2026-12-12T08:30:00Z"), ZoneOffset.UTC)
        val s = run.launch()
        s.waitForText("Favorite", 30_000)
        run.login()
        s.waitForText("Amazing offers", 30_000)
        s.click("Basmati Rice")
        s.waitForText("Related products")
        s.tapExact("Add to cart", s.nodes().count { "Add to cart" in it.labels() } - 1)
        s.waitForText("Added to cart")
        s.back()
        s.click("Cart")
        s.waitForText("Items: ۱", 20_000)
        assert("۹۰٬۰۰۰ Toman" in s.texts() && s.texts().none { it.endsWith(" item") }) { s.texts() }
    }

    /**
     * Logs in, puts one 500 g Basmati Rice (100,000, 10% off) in the cart, and with [variants] 2
     * also one 1 kg, and opens the cart.
     */
    private fun cartWithRice(variants: Int = 1): ComposeScreen {
        val s = run.launch()
        s.waitForText("Favorite", 30_000)
        run.login()
        s.waitForText("Add to cart")
        s.click("Add to cart")
        s.waitForText("Choose a variant")
        for (count in "۱۲".take(variants)) {
            s.tapExact("Add", 0)
            s.waitForText("Continue ($count")
        }
        s.click("Continue")
        s.waitForText("Items:")
        return s
    }

    /**
     * From the cart to payment with an address the server holds (the app's address form hangs the
     * looper on its city dropdown under Robolectric), the first method and slot, and the [note].
     */
    private fun ComposeScreen.toPayment(note: String? = null) {
        val user = run.server.state.users.values.single()
        run.server.state.addressBook.addresses += StubAddress(
            run.server.state.addressBook.newId(), user.id, "Home", 301, "Valiasr St. 12", "09121234567", null, null, true,
        )
        tapExact("Checkout", 0)
        waitForText("Courier", 20_000)
        click("New address")
        waitForText("Home")
        click("Home")
        waitUntil { "Drag handle" !in texts() }
        note?.let { type(it, 0) }
        tapExact("Checkout", 1)
        waitForText("Payment method", 20_000)
    }

    /** Cash on delivery saves the order with the server's payable and empties the cart. */
    @Test
    fun cashOnDeliverySavesTheOrder() {
        val s = cartWithRice()
        s.toPayment()
        s.click("Cash on delivery")
        s.tapExact("Pay", 0)
        // The order's detail opens with the server's total (90,000 goods + 30,000 courier).
        s.waitForText("#IM5001", 20_000)
        assert("Cash on delivery" in s.texts() && "۱۲۰٬۰۰۰" in s.texts()) { s.texts() }
        assertEquals(PayType.LOCAL, run.server.state.commerce.orders.single().payType)
        s.back()
        s.assertCartEmpty()
    }

    /** Paying from the wallet takes the payable (goods and courier) off its balance, and its history shows the order. */
    @Test
    fun walletPaymentTakesThePayableOffTheBalance() {
        val s = cartWithRice()
        run.server.wallet.record(run.server.state.users.values.single(), 200_000, "deposit", "Gift card")
        s.toPayment()
        s.click("Wallet")
        s.tapExact("Pay", 0)
        s.waitForText("#IM5001", 20_000)
        s.back()
        s.click("Profile")
        s.waitForText("Log out")
        s.click("Wallet")
        // 200,000 less 90,000 goods and 30,000 courier.
        s.waitUntil(20_000, "the balance") { "۸۰٬۰۰۰ Toman" in s.texts() }
        s.waitForText("Order IM5001")
    }

    /**
     * Online payment opens the bank's page, which leaves the order unpaid; the bank sends the
     * browser back to the app's link, whose result route asks the server and then opens the order.
     */
    @Test
    fun onlinePaymentOpensTheBankAndTheReturnOpensTheUnpaidOrder() {
        val s = cartWithRice()
        s.toPayment()
        s.click("Online payment")
        s.waitForText("Choose a payment gateway")
        s.click("Second Bank")
        s.tapExact("Pay", 0)
        lateinit var page: Intent
        // Other starts (the permission request at launch) may come first.
        s.waitUntil(20_000, "the bank page") {
            generateSequence { shadowOf(run.activity.get()).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_VIEW }?.also { page = it } != null
        }
        assertEquals("${run.server.apiBaseUrl}payment/gateway/secondbank?order_ids=5001", page.dataString)
        assert(URL(page.dataString).readText().contains("\"unpaid\"")) { page }

        // Once the server answers (unpaid), the app clears the cart and opens the order at once, so
        // the result screen shows only in passing.
        run.activity.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("com.example.shopapp://payment-result?success=0&order_ids=5001")))
        s.waitForText("#IM5001", 20_000)
        assert("Online payment" in s.texts() && !run.server.state.commerce.orders.single().paid) { s.texts() }
        s.back()
        s.assertCartEmpty()
    }

    /** An unknown code is refused; the HALF code (50% of the goods) lowers the payable the server previews. */
    @Test
    fun discountCodeLowersThePayable() {
        val s = cartWithRice()
        s.toPayment()
        s.type("NOPE", 0)
        s.tapExact("Apply", 0)
        // The app's own message (the server's ends with a full stop).
        s.waitUntil(20_000, "the refusal") { "The discount code is not valid" in s.texts() }
        s.type("HALF", 0)
        s.tapExact("Apply", 0)
        s.waitForText("۴۵٬۰۰۰", 20_000)
        // Erasing the applied code drops its discount from the payable, as the order drops the code.
        s.type("", 0)
        s.waitUntil(20_000, "the payable without the discount") { "۴۵٬۰۰۰" !in s.texts() && "۹۰٬۰۰۰" in s.texts() }
    }

    /** The checkout note, with # and % in it, reaches the saved order whole. */
    @Test
    fun theCheckoutNoteReachesTheOrder() {
        val s = cartWithRice()
        s.toPayment(note = "Ring twice #2, 50% off")
        s.click("Cash on delivery")
        s.tapExact("Pay", 0)
        s.waitForText("#IM5001", 20_000)
        assertEquals("Ring twice #2, 50% off", run.server.state.commerce.orders.single().description)
    }

    /** From the home feed, the Cart tab shows the empty cart. */
    private fun ComposeScreen.assertCartEmpty() {
        waitForText("Quick access")
        click("Cart")
        waitForText("Cart")
        idle(1_000)
        assert(texts().none { it.startsWith("Items:") }) { texts() }
    }

    /**
     * Taps the first clickable without a label after the node labelled exactly [label]: the cart's
     * icon buttons (+, the bin, the dialog's confirm) carry no label, so they are found by place.
     */
    private fun ComposeScreen.tapUnlabelledAfter(label: String) {
        val all = nodes()
        val button = all.drop(all.indexOfFirst { label in it.labels() } + 1)
            .firstOrNull { it.labels().isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: throw AssertionError("No button after \"$label\": ${texts()}")
        button.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun ComposeScreen.nodes(): List<SemanticsNode> =
        ComposeScreen::class.java.getDeclaredMethod("nodes").apply { isAccessible = true }.invoke(this) as List<SemanticsNode>

    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Clicks the nearest clickable at or above the [nth] node whose label is exactly [label]. */
    private fun ComposeScreen.tapExact(label: String, nth: Int = 0) {
        var node: SemanticsNode? = nodes().filter { label in it.labels() }.getOrNull(nth)
            ?: throw AssertionError("No $nth \"$label\": ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }
}
