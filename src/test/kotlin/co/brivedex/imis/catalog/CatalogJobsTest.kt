package co.brivedex.imis.catalog

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
import org.junit.AfterClass
import co.brivedex.imis.stubserver.StubShopServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The categories tree, brands, and the product list with its sort and filters. */
@RunWith(RobolectricTestRunner::class)
class CatalogJobsTest {
    private val run = AppRun(server)

    // The app reads its base URL once per process, so the tests of this class share one server.
    @After
    fun stop() {
        run.activity.pause().stop().destroy()
    }

    companion object {
        private val server = StubShopServer()

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * One launch runs the categories, brands and product-list checks in turn: a second launch in
     * the same process stays on the startup spinner, so the checks share this run.
     */
    @Test
    fun categoriesBrandsAndProductList() {
        val s = run.launch()
        // The Categories tab opens Groceries' sub-categories, then Tea's products.
        openTea(s)
        assertTrue(s.texts().any { it == "Green Tea" })
        assertFalse("Rice is not tea", s.texts().any { it == "Basmati Rice" })
        // A sort asks the server for another order (Green Tea costs 88,000 after its
        // discount, Black Tea 95,000).
        assertTrue(s.texts().indexOf("Black Tea") < s.texts().indexOf("Green Tea"))
        s.click("Newest")
        s.click("Cheapest")
        s.waitUntil(what = "cheapest first") { s.texts().indexOf("Green Tea") in 0 until s.texts().indexOf("Black Tea") }
        repeat(3) { s.back() }

        // A brand opens its own products.
        clickLast(run, "Home")
        openPersianWear(s)
        assertTrue(s.texts().contains("Cotton T-shirt"))
        assertFalse(s.texts().any { it == "Basmati Rice" || it == "Wireless Headphones" })

        // The sub-category filter narrows the brand's list.
        clickBefore(run, "Newest") // the filter button (an icon)
        s.click("Categories")
        clickLast(run, "Clothing")
        s.waitUntil(what = "sub-categories") { s.texts().count { it == "Clothing" } >= 2 }
        clickBefore(run, "Brands") // the sub-category row
        clickLast(run, "T-shirts")
        s.click("Confirm")
        s.click("Apply")
        s.waitUntil(what = "Linen Shirt to go") { "Linen Shirt" !in s.texts() }
        assertTrue(s.texts().contains("Cotton T-shirt"))
    }

    private fun openTea(s: ComposeScreen) {
        s.waitForText("Amazing offers", 30_000)
        clickLast(run, "Categories") // the bottom tab
        s.waitForText("Groceries")
        s.click("Groceries")
        s.waitForText("Tea")
        s.click("Tea")
        s.waitForText("Black Tea")
    }

    private fun openPersianWear(s: ComposeScreen) {
        s.waitForText("Amazing offers", 30_000)
        scrollDown(run, "SoundPeak")
        clickAfter(run, "See all", "Brands")
        s.waitForText("Persian Wear")
        s.click("Persian Wear")
        s.waitForText("Linen Shirt")
    }

    private fun nodes(run: AppRun): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val views = Class.forName("android.view.WindowManagerGlobal").let { g ->
            @Suppress("UNCHECKED_CAST")
            g.getDeclaredField("mViews").apply { isAccessible = true }.get(g.getMethod("getInstance").invoke(null)) as List<View>
        }
        return (listOf(run.activity.get().window.decorView) + views.filter { it !== run.activity.get().window.decorView })
            .mapNotNull(::root).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.says(label: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }

    private fun tap(run: AppRun, node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!()
        run.screen.idle()
    }

    /** Taps the last node labelled [label] (a bottom tab, or a sheet's option over the list). */
    private fun clickLast(run: AppRun, label: String) = tap(run, nodes(run).last { it.says(label) })

    /** Taps the first node labelled [label] that follows the node labelled [anchor]. */
    private fun clickAfter(run: AppRun, label: String, anchor: String) {
        val all = nodes(run)
        tap(run, all.drop(all.indexOfFirst { it.says(anchor) } + 1).first { it.says(label) })
    }

    /** Taps the clickable node just before the first clickable one that holds [next] (an icon-only button). */
    private fun clickBefore(run: AppRun, next: String) {
        val all = nodes(run)
        val clickable = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val target = all.first { it.says(next) }
        val i = clickable.indexOfFirst { c -> generateSequence(target) { it.parent }.any { it.id == c.id } }
        clickable[i - 1].config[SemanticsActions.OnClick].action!!()
        run.screen.idle()
    }

    /** Scrolls the vertical lists down (horizontal rows such as the banner pager stay) until [text] shows. */
    private fun scrollDown(run: AppRun, text: String) {
        repeat(20) {
            if (run.screen.texts().any { text in it }) return
            nodes(run).filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!(0f, 400f) }
            run.screen.idle()
        }
    }
}
