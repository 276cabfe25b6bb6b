/*
 * Drives the markets list, the markets map, market detail and market reviews through the running
 * app, reaching the list from the home feed's "Special markets" section. The screen is read
 * through ComposeScreen. Lower down, the tests walk the Compose semantics trees of every window
 * themselves: nodes collects them, scrollDownTo scrolls every vertical list, and clickAfter clicks
 * a label that follows another. The server's state is then checked for what a tap stored.
 * DeviceFix swaps Play Services' location lookup for a fixed fix, and seedWithMapQuickAccess
 * builds a seed that has a map item.
 */
package co.brivedex.imis.markets

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.brivedex.imis.stubserver.StubShopServer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import co.brivedex.imis.stubserver.StubState
import co.brivedex.imis.stubserver.marketReviews
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Markets list, markets map screen, market detail, market reviews. */
@RunWith(RobolectricTestRunner::class)
class MarketsJobsTest {
    /**
     * This is a var because the map test stops it and puts in a run with another seed; tearDown
     * then stops whichever run is current.
     */
    private var run = AppRun()

    @After
    fun tearDown() = run.stop()

    @Test
    fun marketsListShowsServerMarketsAndSearchNarrowsIt() {
        val s = openMarkets()
        // Each name's index in the screen's texts; the list equals its sorted copy only when the
        // three names come in this order.
        val order = listOf("Green Market", "Style House", "Digi Corner").map { name -> s.texts().indexOf(name) }
        assertEquals(order.sorted(), order)
        s.click("Search")
        // Style House's address reads "Chaharbagh, Isfahan", so the search keeps it and drops the
        // other two.
        s.type("Isfahan")
        s.waitUntil(what = "the search to narrow the list") { "Green Market" !in s.texts() }
        assertTrue("Style House" in s.texts())
        assertFalse("Digi Corner" in s.texts())
    }

    @Test
    @Config(shadows = [DeviceFix::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun nearestMarketComesFirstFromTheDeviceLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val s = openMarkets()
        // This holds only once Digi Corner shows before Style House. While Style House is absent,
        // the range is empty and the wait goes on.
        s.waitUntil(what = "the nearest market first") { s.texts().indexOf("Digi Corner") in 0 until s.texts().indexOf("Style House") }
        assertTrue(s.texts().indexOf("Style House") < s.texts().indexOf("Green Market"))
    }

    @Test
    fun groupChipFiltersTheMarketsWithTheirSubgroups() {
        val s = openMarkets()
        s.click("Supermarkets")
        // The Supermarkets chip keeps Green Market and must drop both Style House and Digi Corner.
        s.waitUntil(what = "the group filter") { "Style House" !in s.texts() }
        assertTrue(s.texts().toString(), "Green Market" in s.texts())
        assertFalse("Digi Corner" in s.texts())
    }

    @Test
    fun guestTappingFavouriteIsSentToLogin() {
        val s = openMarkets()
        s.click("Favorite")
        s.waitForText("Log in")
        s.click("Log in")
        s.waitForText("Mobile number")
        assertTrue(run.server.state.favoriteMarkets.values.all { it.isEmpty() })
    }

    @Test
    fun favouriteToggledInTheListShowsInFavourites() {
        run.launch()
        run.login()
        val s = openMarkets(run.screen)
        s.click("Favorite")
        // The favourite counts as stored once market 100 is in some user's set on the server.
        s.waitUntil(what = "the favourite to be stored") { run.server.state.favoriteMarkets.values.any { 100 in it } }
        s.back()
        s.click("Profile")
        s.waitForText("Favorites")
        s.click("Favorites")
        s.waitForText("Products")
        // Picks the Markets tab that comes after the "Products" tab, not an earlier "Markets"
        // label.
        clickAfter("Products", "Markets")
        s.waitForText("Green Market")
    }

    @Test
    fun mapTabIsHiddenAndTheMarketsMapOpensFromQuickAccess() {
        // Stops the default run before building one whose server is seeded with the extra map
        // item.
        run.stop()
        run = AppRun(StubShopServer(seedWithMapQuickAccess()))
        val s = run.launch()
        s.waitForText("Quick access")
        // The seed's bottom_navigation enables a map tab; with the blank key only the quick-access item shows.
        assertEquals(2, s.texts().count { it == "Profile" })
        assertEquals(1, s.texts().count { it == "Map" })
        s.click("Map")
        s.waitForText("Markets near you")
        s.waitForText("Digi Corner")
        s.click("Digi Corner")
        s.waitForText("Zand Blvd")
    }

    @Test
    fun marketDetailShowsInfoHoursProductsCartCountAndDials() {
        // Saturday noon in the seed's zone: every market is open, whatever the machine's clock says.
        run.server.settings.clock = Clock.fixed(Instant.parse("2026-12-12T08:30:00Z"), ZoneId.of("Asia/Tehran"))
        val s = openMarkets()
        s.click("Style House")
        s.waitForText("Linen Shirt")
        s.click("Linen Shirt")
        s.waitForText("Add to cart")
        s.click("Add to cart")
        // Gives the add-to-cart request time to settle before going back to the market.
        s.idle(300)
        s.back()
        s.waitForText("Call Style House")
        // The Persian digit one is the cart count of the Linen Shirt just added.
        assertTrue(s.texts().toString(), s.texts().containsAll(listOf("Chaharbagh, Isfahan", "Cotton T-shirt", "Opening hours", "۱")))
        s.click("View")
        s.waitForText("10:00 - 21:00")
        s.click("Close sheet")
        s.click("Call Style House")
        // Robolectric records the started intent instead of dialling, so the call button's intent
        // is read back and checked.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:03133334444", intent.dataString)
    }

    @Test
    fun reviewIsSentAndListed() {
        run.launch()
        run.login(firstName = "Sara", lastName = "Ahmadi")
        val s = openMarkets(run.screen)
        s.click("Digi Corner")
        s.waitForText("reviews")
        s.click("reviews")
        s.waitForText("Send review")
        s.click("Send review")
        s.waitForText("Your review")
        s.type("Great gadgets", 1)
        s.click("Send review")
        s.waitUntil(what = "the review sent") { run.server.state.marketReviews.comments.isNotEmpty() }
        s.waitForText("Great gadgets")
        // Digi Corner is the market reviewed, so market 102 must own the single stored comment.
        assertEquals(102, run.server.state.marketReviews.comments.single().marketId)
    }

    @Test
    fun emptyReviewIsRefusedBeforeTheServer() {
        run.launch()
        run.login()
        val s = openMarkets(run.screen)
        s.click("Digi Corner")
        s.waitForText("reviews")
        s.click("reviews")
        s.click("Send review")
        s.waitForText("Your review")
        s.click("Send review")
        // Waits a fixed time because success here means nothing happens: no request and no closed
        // form.
        s.idle(500)
        assertTrue("the form stays open", "Write a review" in s.texts())
        assertTrue(run.server.state.marketReviews.comments.isEmpty())
    }

    /** The device's fused location answers a fix in Shiraz (Play Services is absent under Robolectric). */
    @Implements(LocationServices::class)
    class DeviceFix {
        /**
         * The shadow replaces LocationServices' static factory. The proxy answers getLastLocation
         * with a finished task holding latitude 29.6 and longitude 52.5, and returns null for any
         * other method.
         */
        companion object {
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                    if (method.name == "getLastLocation") Tasks.forResult(Location("fused").apply { latitude = 29.6; longitude = 52.5 }) else null
                } as FusedLocationProviderClient
        }
    }

    /** The seed with a quick-access item of type `map` on the home feed. */
    private fun seedWithMapQuickAccess(): StubState {
        // Starts from the regular seed, which must hold a "quick_access" array, or the cast below
        // throws.
        val seed = StubState.load().seed
        val map = buildJsonObject { put("id", 9); put("title", "Map"); put("type", buildJsonObject { put("title", "map") }) }
        // Adding a pair to the map replaces the seed's "quick_access" entry with the old array
        // plus the map item.
        return StubState(JsonObject(seed + ("quick_access" to JsonArray((seed["quick_access"] as JsonArray) + map))))
    }

    /** From the home feed: the "Special markets" section's "See all". */
    private fun openMarkets(s: ComposeScreen = run.launch()): ComposeScreen {
        // When no screen is passed, the default launches the app. Tests that log in first pass
        // run.screen instead, so the app is not launched twice.
        s.waitForText("Quick access")
        scrollDownTo("Special markets")
        clickAfter("Special markets", "See all")
        s.waitForText("Markets")
        s.waitForText("Green Market")
        return s
    }

    /** Scrolls the vertical lists on screen (not the rows inside them) until [text] shows. */
    private fun scrollDownTo(text: String) {
        // Up to 30 rounds, each one checking the texts, then scrolling by 300 pixels, then idling
        // until the screen settles.
        repeat(30) {
            if (run.screen.texts().any { it.contains(text) }) return
            // Only nodes with a vertical scroll range are scrolled, which leaves horizontal rows
            // such as product strips in place.
            nodes().filter { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
                .forEach { it.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 300f) }
            run.screen.idle()
        }
        // Lists what was visible, so a failure shows how far the scrolling got.
        throw AssertionError("No \"$text\" after scrolling: ${run.screen.texts()}")
    }

    /** Clicks the first [text] that follows [anchor] in the screen's semantics tree. */
    private fun clickAfter(anchor: String, text: String) {
        val nodes = nodes()
        fun labels(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        // If the anchor is absent, indexOfFirst gives -1 and the search starts at the first node.
        val start = nodes.indexOfFirst { anchor in labels(it) }
        // first throws if no node after the anchor has the text.
        var node: SemanticsNode? = nodes.drop(start + 1).first { text in labels(it) }
        // Labels often sit on a child node, so the search climbs to the nearest ancestor that has
        // a click action. The !! below fails when no ancestor has one.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        run.screen.idle()
    }

    private fun nodes(): List<SemanticsNode> {
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { nodes += n; n.children.forEach(::walk) }
        // Finds the Compose root views inside a window's view hierarchy, descending through every
        // view group.
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The activity's window, then dialogs and sheets above it.
        val global = Class.forName("android.view.WindowManagerGlobal")
        // Reflection reads WindowManagerGlobal's private list of root views. This covers every
        // window in the process, in the order it was added.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        // Walks each root's unmerged tree, so labels stay on their own nodes rather than being
        // merged into clickable parents.
        views.filterIsInstance<View>().flatMap(::roots).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return nodes
    }
}
