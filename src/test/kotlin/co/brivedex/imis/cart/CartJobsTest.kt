package co.brivedex.imis.cart

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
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
