package co.brivedex.imis.orders

import co.brivedex.imis.testing.AppRun
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Orders jobs from MainActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** A user who has placed no order sees the empty active tab (from the home feed's quick access). */
    @Test
    fun userWithoutOrdersSeesTheEmptyState() {
        val s = run.launch()
        s.waitForText("Favorite", 30_000)
        run.login()
        s.waitForText("Quick access")
        s.click("Orders")
        s.waitForText("No active orders", 20_000)
    }
}
