/*
 * Drives the app from MainActivity under Robolectric against AppRun's stub server: the blog list,
 * its search and a post's HTML body, then the signed-in notification inbox. The inbox tests read
 * the server's readNotifications state directly, so they check what the server kept as well as
 * what the screen shows. Every test starts through openBlog or openInbox, and tearDown stops the
 * run.
 */
package co.brivedex.imis.blog

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The blog and the notification inbox, run from MainActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
class BlogJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppRun and stub server.
     */
    private val run = AppRun()

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = run.stop()

    /** Home, then the blog quick-access tile. */
    private fun openBlog(): ComposeScreen {
        val s = run.launch()
        s.waitForText("Quick access")
        s.click("Blog")
        // A known post title shows that the list has loaded before the helper returns.
        s.waitForText("Perfect Persian rice")
        return s
    }

    /** The HTML the post's WebView was given (Robolectric's WebView draws nothing). */
    private fun webViewHtml(): String? {
        // Depth-first search of the view tree; it returns null until a WebView is attached.
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Reads what Robolectric's shadow recorded from loadDataWithBaseURL, which stays null
        // until the body has been loaded.
        return find(run.activity.get().window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
    }

    /** Signs in, then opens the inbox from the home bell. */
    private fun openInbox(): ComposeScreen {
        val s = run.launch()
        // The inbox needs a signed-in user, so login comes before the bell tap.
        run.login()
        s.click("Notifications")
        s.waitForText("Tea offer")
        return s
    }

    @Test
    fun blogListsPostsSearchNarrowsAndPostOpensWithItsHtmlBody() {
        val s = openBlog()
        assertTrue(s.texts().containsAll(listOf("Brewing tea right", "New markets joined")))
        s.click("Search")
        s.type("brew")
        // The filter may not apply at once, so this polls until the unmatched title has gone.
        s.waitUntil(what = "search to narrow") { "Perfect Persian rice" !in s.texts() }
        assertTrue("Brewing tea right" in s.texts())
        assertFalse("New markets joined" in s.texts())
        s.click("Brewing tea right")
        s.waitForText("Recipes")
        // The post body reaches the WebView after the title shows, so this polls until the shadow
        // holds it.
        s.waitUntil(what = "the post body") { webViewHtml() != null }
        assertTrue(webViewHtml()!!.contains("<p>Use fresh water just off the boil.</p>"))
    }

    @Test
    fun searchWithNoMatchShowsNoPosts() {
        val s = openBlog()
        s.click("Search")
        s.type("zzzz")
        s.waitUntil(what = "the list to empty") { "Perfect Persian rice" !in s.texts() }
        assertFalse(s.texts().any { it.contains("Brewing tea") || it.contains("New markets") })
    }

    @Test
    fun inboxMarkAllReadIsKeptByTheServer() {
        val s = openInbox()
        assertTrue("Welcome" in s.texts())
        s.click("Mark all read")
        s.click("Yes, mark all")
        // single() also asserts that the login created exactly one user.
        val user = run.server.state.users.values.single()
        // The read set must equal exactly ids 1 and 2, both inbox entries.
        s.waitUntil(what = "the server to mark all read") { run.server.state.readNotifications[user.id] == setOf(1, 2) }
        s.waitUntil(what = "the mark-all action to go") { "Mark all read" !in s.texts() }
    }

    /** A mark-all that the server refuses leaves the inbox unread, with the action offered again. */
    @Test
    fun inboxMarkAllReadRefusedKeepsTheActionOffered() {
        val s = openInbox()
        // Turned on only after the inbox has loaded, so the refusal hits the mark-all call alone.
        run.server.settings.maintenance = true
        s.click("Mark all read")
        s.click("Yes, mark all")
        s.waitUntil(what = "the mark-all action back") { "Mark all read" in s.texts() }
    }

    @Test
    fun tapOnProductNotificationMarksItReadAndOpensThatProduct() {
        val s = openInbox()
        s.click("Tea offer")
        s.waitForText("Open link")
        val user = run.server.state.users.values.single()
        // Only id 2 counts as read, so the tap marked just the tapped notification.
        s.waitUntil(what = "the tapped one read") { run.server.state.readNotifications[user.id] == setOf(2) }
        s.click("Open link")
        s.waitForText("Green Tea")
        // Once the product is open, the inbox is no longer on screen.
        assertFalse("Tea offer" in s.texts())
    }
}
