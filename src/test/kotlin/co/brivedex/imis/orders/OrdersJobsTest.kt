package co.brivedex.imis.orders

import co.brivedex.imis.stubserver.PayType
import co.brivedex.imis.stubserver.StubAddress
import co.brivedex.imis.stubserver.StubLine
import co.brivedex.imis.stubserver.StubOrder
import co.brivedex.imis.stubserver.StubQuote
import co.brivedex.imis.stubserver.addressBook
import co.brivedex.imis.stubserver.commerce
import co.brivedex.imis.stubserver.int
import co.brivedex.imis.stubserver.setOrderStatus
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/** Orders jobs from MainActivity against the stub server (prices in Persian digits). */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** A user who has placed no order sees the empty active tab (from the home feed's quick access). */
    @Test
    fun userWithoutOrdersSeesTheEmptyState() {
        openOrders {}.waitForText("No active orders", 20_000)
    }

    /**
     * Two orders in progress (statuses 1 and 3) and one delivered (5) fall into their tabs,
     * each tab with the totals the server sums for its statuses.
     */
    @Test
    fun placedOrdersShowInTheirTabsWithTheServersTotals() {
        val s = openOrders { place(1, count = 1); place(3, count = 2); place(5, count = 4) }
        // 120,000 + 210,000 payable, 5,000 + 10,000 off; only the shipping order has a tracking code.
        s.waitForText("۳۳۰٬۰۰۰ Toman", 20_000)
        s.waitForText("TR5002")
        assert("۱۵٬۰۰۰ Toman" in s.texts() && "TR5002" in s.texts()) { s.texts() }
        assertEquals(2, s.texts().count { it == "Track" })
        s.click("History")
        s.waitForText("TR5003", 20_000)
        assertEquals(2, s.texts().count { it == "۳۹۰٬۰۰۰ Toman" })
        assert("۲۰٬۰۰۰ Toman" in s.texts() && "TR5002" !in s.texts()) { s.texts() }
    }

    /**
     * More delivered orders than the app's first request asks for: scrolling down loads the
     * next pages, each order once, newest first (an order scrolled past never comes back).
     */
    @Test
    fun laterPagesLoadOnScrollingWithEachOrderOnce() {
        val s = openOrders { repeat(17) { place(5) } }
        s.click("History")
        s.waitForText("TR5017", 20_000)
        val shown = mutableSetOf<String>()
        val gone = mutableSetOf<String>()
        s.scrollDownUntil("the oldest order") {
            val now = s.texts().filter { it.startsWith("TR") }
            assert(now.none { it in gone }) { "$now shows again an order scrolled past: $shown" }
            gone += shown - now.toSet()
            shown += now
            "TR5001" in now
        }
        assertEquals((5017 downTo 5001).map { "TR$it" }, shown.toList())
    }

    /**
     * Tracking shows the order's status and steps, registered first, its detail the items
     * (each line's price as the order's other amounts, without the count unit), address and payment;
     * once the shop moves the order on, the tracking shows the new status.
     */
    @Test
    fun anOrderOpensItsDetailAndTrackingFollowsItsStatus() {
        val s = openOrders { place(1, count = 2) }
        s.click("Track")
        s.waitUntil(what = "the registered status") { s.trackingStatus() == "Registered" }
        val steps = s.texts().let { t -> t.drop(t.indexOf("Order details") + 1) }.distinct()
        assertEquals(listOf("Registered", "Confirmed", "Shipping", "Delivered"), steps.take(4))
        s.click("Order details")
        s.waitForText("Order #IM5001", 20_000)
        assert(s.texts().containsAll(listOf("Black Tea", "Valiasr St. 12", "Cash on delivery", "۱۹۰٬۰۰۰", "۲۱۰٬۰۰۰"))) { s.texts() }
        assert(s.texts().none { it.endsWith(" item") }) { s.texts() }
        run.server.setOrderStatus(5001, 3)
        s.back()
        s.waitUntil(what = "the shipping status") { s.trackingStatus() == "Shipping" }
    }

    /** The tracking card's status: the label before its details button. */
    private fun ComposeScreen.trackingStatus() = texts().let { t -> t.getOrNull(t.indexOf("Order details") - 1) }

    /** Logs in, lets [placeOrders] put the user's orders into the server, and opens the orders screen. */
    private fun openOrders(placeOrders: () -> Unit): ComposeScreen {
        val s = run.launch()
        s.waitForText("Favorite", 30_000)
        run.login()
        placeOrders()
        s.waitForText("Quick access")
        s.click("Orders")
        return s
    }

    /**
     * Puts an order straight into the server's state, as a paid-on-delivery checkout would save it:
     * [count] Black Tea at 95,000 with 5,000 off each, by courier (30,000), to the user's address.
     */
    private fun place(statusId: Int, count: Int = 1) = synchronized(run.server.state) {
        val state = run.server.state
        val user = state.users.values.single()
        val address = state.addressBook.addresses.firstOrNull() ?: StubAddress(
            state.addressBook.newId(), user.id, "Home", 301, "Valiasr St. 12", "09121234567", null, null, true,
        ).also { state.addressBook.addresses += it }
        val tea = state.list("products").first { it.int("id") == 1002 }
        val id = state.commerce.nextOrderId++
        val quote = StubQuote(100, listOf(StubLine(tea, count, null, "", 95_000, 5_000, 0)), 1, 0, 30_000)
        state.commerce.orders += StubOrder(id, user.id, "IM$id", quote, address.id, null, null, null, LocalDateTime.now()).apply {
            this.statusId = statusId
            payType = PayType.LOCAL
        }
    }
}
