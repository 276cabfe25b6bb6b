package co.brivedex.imis.cart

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cart and checkout jobs from MainActivity against the stub server (prices in Persian digits). */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Two lines of Basmati Rice (500 g at 100,000 and 1 kg at 180,000, 10% off): the server's totals show. */
    @Test
    fun cartShowsTheServersTotalsAndCheckoutItsChoices() {
        val s = run.launch()
        s.waitForText("Favorite", 30_000)
        run.login()
        s.waitForText("Add to cart")
        s.click("Add to cart")
        s.waitForText("Choose a variant")
        s.tapExact("Add", 0)
        s.waitForText("Continue (۱")
        s.tapExact("Add", 0)
        s.waitForText("Continue (۲")
        s.click("Continue")
        s.waitForText("Items count")
        s.scrollTo("Payment summary")
        s.waitForText("۲۵۲٬۰۰۰ Toman", 20_000)
        val texts = s.texts()
        assert("۲۸۰٬۰۰۰ Toman" in texts && "۲۸٬۰۰۰ Toman" in texts) { texts }
        // Checkout offers the config's sending methods and delivery slots; a method's price shows.
        s.tapExact("Checkout", 0)
        s.waitForText("Courier (۳۰٬۰۰۰ Toman)", 20_000)
        assert(s.texts().any { it.contains("۰۹:۰۰") }) { s.texts() }
        s.click("Courier")
        s.waitForText("National post")
        s.click("National post")
        s.waitForText("Post (۴۵٬۰۰۰ Toman)")
    }

    /** Logs in, puts one 500 g Basmati Rice (100,000, 10% off) in the cart and opens the cart. */
    private fun cartWithRice(): ComposeScreen {
        val s = run.launch()
        s.waitForText("Favorite", 30_000)
        run.login()
        s.waitForText("Add to cart")
        s.click("Add to cart")
        s.waitForText("Choose a variant")
        s.tapExact("Add", 0)
        s.waitForText("Continue (۱")
        s.click("Continue")
        s.waitForText("Items count")
        return s
    }

    /**
     * From the cart to payment with an address the server holds (the app's address form hangs the
     * looper on its city dropdown under Robolectric), the first method and slot.
     */
    private fun ComposeScreen.toPayment() {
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
        tapExact("Checkout", 1)
        waitForText("Payment method", 20_000)
    }

    /** Job 12: cash on delivery saves the order with the server's payable and empties the cart. */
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
    }

    /** Job 12: the HALF code (50% of the goods) lowers the payable the server previews. */
    @Test
    fun discountCodeLowersThePayable() {
        val s = cartWithRice()
        s.toPayment()
        s.type("HALF", 0)
        s.tapExact("Apply", 0)
        s.waitForText("۴۵٬۰۰۰", 20_000)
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
