/*
 * Runs the home feed end to end under Robolectric. Each test launches MainActivity through AppRun,
 * waits for the "Amazing offers" title, and acts on the screen by its visible text. It then checks
 * what the screen shows or what the stub server's state recorded. The @After hook stops the run,
 * so each test gets its own app and server.
 */
package co.brivedex.imis.home

import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed, run from MainActivity against the stub shop server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun feed(): ComposeScreen = run.launch().apply { waitForText("Amazing offers") }

    @Test
    fun feedShowsTheSeedSectionsAndAProductOpensItsDetail() {
        val screen = feed()
        listOf("Quick access", "Wallet", "Categories", "Groceries", "Basmati Rice", "Green Market").forEach {
            assertTrue("$it on home", it in screen.texts())
        }
        // These sections lie below the first screen, so each one is reached by scrolling until
        // some visible text contains it.
        listOf("Newest products", "Wireless Headphones", "Brands", "Golestan", "Special markets", "From the blog", "Perfect Persian rice")
            .forEach { t -> screen.scrollDownUntil(t) { screen.texts().any { it.contains(t) } } }
        // Scrolling the offers title off screen brings the newest row to the top, so the next
        // click lands on its product card.
        screen.scrollDownUntil("the top of the newest row") { "Amazing offers" !in screen.texts() }
        screen.click("Wireless Headphones")
        screen.waitForText("Bluetooth over-ear headphones.")
    }

    @Test
    fun guestBookmarkGoesToLoginAndWritesNothing() {
        val screen = feed()
        screen.click("Favorite")
        screen.waitForText("Mobile number")
        // A guest's tap must never reach the server, so every user's bookmark set stays empty.
        assertTrue(run.server.state.bookmarks.values.all { it.isEmpty() })
    }

    @Test
    fun bookmarkOfALoggedInUserIsKeptByTheServer() {
        val screen = feed()
        run.login()
        screen.waitForText("Amazing offers")
        screen.click("Favorite")
        // Product 1001 is the one bookmarked, and the second tap must remove it from every set.
        screen.waitUntil(what = "the bookmark") { run.server.state.bookmarks.values.any { 1001 in it } }
        screen.waitForText("Added")
        screen.click("Favorite")
        screen.waitUntil(what = "the bookmark removed") { run.server.state.bookmarks.values.all { 1001 !in it } }
    }

    @Test
    fun addToCartRaisesTheCartBadge() {
        val screen = feed()
        // Once the offers row is gone and the newest row still shows, the "Add to cart" that gets
        // clicked is the newest row's.
        screen.scrollDownUntil("the newest row alone") {
            "Amazing offers" !in screen.texts() && "Wireless Headphones" in screen.texts()
        }
        // The cart badge's count, a Persian digit one, must be absent first, so that its later
        // appearance proves the raise.
        assertTrue("۱" !in screen.texts())
        screen.click("Add to cart")
        screen.waitForText("۱")
    }

    @Test
    fun notificationAndCartButtonsOpenTheirScreens() {
        val screen = feed()
        run.login()
        screen.waitForText("Amazing offers")
        screen.click("Notifications")
        screen.waitForText("Mark all read")
        assertTrue("Welcome" in screen.texts())
        screen.back()
        screen.waitForText("Amazing offers")
        screen.click("Cart")
        screen.waitUntil(what = "the cart") { "Amazing offers" !in screen.texts() && "Back" in screen.texts() }
    }

    @Test
    fun cachedFeedShowsWhenTheServerIsDown() {
        feed()
        // The first launch has filled the app's cache. Ending the activity and then the server
        // leaves the relaunch only that cache to draw the feed from.
        run.activity.pause().stop().destroy()
        run.server.stop()
        val screen = run.launch()
        screen.waitForText("Amazing offers")
        assertTrue("Basmati Rice" in screen.texts())
    }
}
