/*
 * Runs the favourites screens in the full app against the stub shop server. The favorites helper
 * launches the app, signs in, lets a test seed data through a callback, and then opens Favourites
 * from the profile tab. Removals are confirmed by polling the server's bookmarks and
 * favoriteMarkets maps, not only the screen, and the empty-state texts are the final check.
 */
package co.brivedex.imis.favorites

import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Favourites, run from MainActivity against the stub shop server. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobsTest {
    /**
     * Each test instance gets its own AppRun, which stop ends after the test.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Signs in from the home feed, then opens Favourites from the profile tab. */
    private fun favorites(before: () -> Unit = {}): ComposeScreen = run.launch().apply {
        waitForText("Amazing offers")
        run.login()
        waitForText("Amazing offers")
        // The callback runs after login, because seeding uses the single user that exists by then.
        // It runs before navigation, so Favourites sees the seeded data when it first opens.
        before()
        click("Profile")
        waitForText("Favorites")
        click("Favorites")
        waitForText("Favourites")
    }

    @Test
    fun aProductBookmarkedOnHomeIsListedAndRemoved() {
        val screen = favorites { bookmarkOnHome() }
        screen.waitForText("Basmati Rice")
        screen.click("Remove")
        screen.waitForText("Remove this item")
        // The first Remove was the row's button; clickLast targets the dialog's Remove rather than
        // the row's.
        screen.clickLast("Remove")
        screen.waitUntil(what = "the server to drop the bookmark") { run.server.state.bookmarks.values.all { it.isEmpty() } }
        screen.waitForText("No bookmarked products yet")
    }

    @Test
    fun aFavouriteMarketIsListedAndRemoved() {
        // Seeds market 101 as the signed-in user's only favourite. The Markets tab is then
        // expected to list Style House and not Green Market.
        val screen = favorites { run.server.state.favoriteMarkets[run.server.state.users.values.single().id] = mutableSetOf(101) }
        screen.click("Markets")
        screen.waitForText("Style House")
        assertFalse("Green Market" in screen.texts())
        screen.click("Remove")
        screen.clickLast("Remove")
        // The row leaves the list before the server answers; the server's state is the result.
        screen.waitUntil(what = "the server to drop the market") { run.server.state.favoriteMarkets.values.all { it.isEmpty() } }
        screen.waitForText("No favourite markets yet")
    }

    @Test
    fun cancellingTheRemovalKeepsTheBookmark() {
        val screen = favorites { bookmarkOnHome() }
        screen.waitForText("Basmati Rice")
        screen.click("Remove")
        screen.click("Cancel")
        // After Cancel there is no new text to wait for, so a fixed idle gives any removal time to
        // happen before the screen and the server's bookmark set, still exactly 1001, are checked.
        screen.idle(500)
        assertTrue("Basmati Rice" in screen.texts())
        assertTrue(run.server.state.bookmarks.values.single() == setOf(1001))
    }

    @Test
    fun withNothingBookmarkedBothTabsShowTheirEmptyState() {
        val screen = favorites()
        screen.waitForText("No bookmarked products yet")
        screen.click("Markets")
        screen.waitForText("No favourite markets yet")
    }

    private fun bookmarkOnHome() {
        run.screen.click("Favorite")
        // Waits on the server rather than the screen, so the bookmark exists before favorites goes
        // on to the profile tab.
        run.screen.waitUntil(what = "the bookmark") { run.server.state.bookmarks.values.any { 1001 in it } }
    }
}
