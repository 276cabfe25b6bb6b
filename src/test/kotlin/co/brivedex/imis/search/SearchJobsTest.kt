/*
 * Drives the search screen through AppRun and ComposeScreen. Each test opens search from the home
 * feed with search(), types into the first editable field, and checks the labels that the stub
 * server's results produce. waitForText polls until some label contains the text, so the
 * assertions that follow it read a screen that has already updated. The @After hook ends the
 * activity and stops the server.
 */
package co.brivedex.imis.search

import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search of products and markets, run from MainActivity against the stub shop server. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppRun, which starts
     * its own stub server in its constructor.
     */
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Opens search from the home feed's top bar. */
    private fun search(): ComposeScreen = run.launch().apply {
        waitForText("Amazing offers")
        click("Search")
        // The hint shows before anything is typed, so waiting for it makes sure the search field
        // exists before type writes to field 0.
        waitForText("Type at least three letters")
    }

    @Test
    fun aTypedQueryFindsTheServersProductsAndOneOpensItsDetail() {
        val screen = search()
        screen.type("tea")
        screen.waitForText("Green Tea")
        assertTrue("Black Tea" in screen.texts())
        assertFalse("Basmati Rice" in screen.texts())
        // Prices carry the shop's currency, not the product's count unit ("item").
        assertTrue(screen.texts().toString(), screen.texts().any { it.endsWith(" Toman") })
        assertFalse(screen.texts().toString(), screen.texts().any { it.endsWith(" item") })
        screen.click("Black Tea")
        screen.waitForText("Fine leaf black tea.")
    }

    @Test
    fun theMarketsTabFindsTheServersMarkets() {
        val screen = search()
        screen.click("Markets")
        screen.type("style")
        screen.waitForText("Style House")
        assertFalse("Green Market" in screen.texts())
    }

    @Test
    fun aQueryWithNoMatchShowsTheEmptyState() {
        val screen = search()
        screen.type("zzzz")
        screen.waitForText("Nothing found")
        screen.click("Markets")
        screen.waitForText("Nothing found")
    }

    @Test
    fun aQueryOfTwoLettersSearchesNothing() {
        val screen = search()
        screen.type("te")
        // idle(1_000) runs 62 frames of 16 ms each, which gives a search time to start and land
        // before the negative checks.
        screen.idle(1_000)
        assertTrue("Type at least three letters to search" in screen.texts())
        // The check uses contains, not equality, so any label with "Tea" in it fails the test.
        assertFalse(screen.texts().any { it.contains("Tea") })
    }
}
