package co.brivedex.imis.productdetail

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import co.brivedex.imis.stubserver.StubProductComment
import co.brivedex.imis.stubserver.StubProductFaq
import co.brivedex.imis.stubserver.productTalk
import co.brivedex.imis.testing.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset

/** Product detail, features, description, reviews and questions. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailJobsTest {
    private val run = AppRun().apply {
        // Saturday 12:00 in Tehran: Green Market is open, whatever the machine's clock says.
        server.settings.clock = Clock.fixed(Instant.parse("2026-12-12T08:30:00Z"), ZoneOffset.UTC)
    }

    @After
    fun stop() = run.stop()

    /**
     * One launch runs the product detail, review and question checks in turn: a second launch in
     * the same process stays on the startup spinner, so the checks share this run.
     */
    @Test
    fun productDetailReviewsAndQuestions() {
        val s = run.launch()
        run.login()
        s.waitForText("Amazing offers", 30_000)
        s.click("Basmati Rice")
        s.waitForText("Related products")
        // The server's data; the discounted 500 g variant shows its price and final price.
        assertTrue(s.texts().containsAll(listOf("Golestan", "Long grain rice.", "۱۰۰٬۰۰۰ Toman", "۹۰٬۰۰۰ Toman")))
        // A related product with a show_text override shows its text.
        assertTrue(s.texts().contains("Coming soon"))
        // Choosing the 1 kg variant and adding it puts that line in the cart.
        s.click("1 kg")
        s.waitForText("۱۶۲٬۰۰۰ Toman")
        val buttons = s.texts().count { it == "Add to cart" }
        nodes().last { it.says("Add to cart") }.let(::tap) // the bar's button, below the related cards
        s.waitUntil(what = "the cart line") { s.texts().count { it == "Add to cart" } < buttons }
        s.waitUntil(what = "the line's count") { s.texts().containsAll(listOf("Added to cart", "۱")) }
        s.click("Features")
        s.waitForText("Origin")
        assertTrue(s.texts().containsAll(listOf("India", "Grain", "Long")))
        s.back()

        // Reviews read; an empty review cannot be sent; a scored review is sent and waits
        // for approval on the server.
        val talk = run.server.state.productTalk
        s.click("Reviews")
        s.waitForText("Great rice")
        s.click("Write a review")
        s.waitForText("Your score")
        tapBefore("Title") // the fifth star
        nodes().last { it.says("Write a review") }.let(::tap)
        assertEquals(3, talk.comments.size)
        s.type("Tasty", 0)
        s.type("Fluffy and fragrant.", 1)
        nodes().last { it.says("Write a review") }.let(::tap)
        s.waitUntil(what = "the review on the server") { talk.comments.size == 4 }
        val sent = talk.comments.last()
        assertEquals(listOf(1001, 5, false), listOf(sent.productId, sent.score, sent.approved))
        s.waitForText("It will show after approval.")
        assertFalse("a pending review is not listed", s.texts().contains("Fluffy and fragrant."))
        s.back()
        s.click("Questions")
        s.waitForText("Is it aged rice?")
        s.click("Ask a question")
        s.waitForText("Your question")
        s.type("Is it gluten free?")
        nodes().last { it.says("Ask a question") }.let(::tap)
        s.waitUntil(what = "the question on the server") { talk.faqs.any { it.question == "Is it gluten free?" && it.answer == null } }
    }

    /** Reviews and questions past the first ten load their second page as the list nears its end. */
    @Test
    fun reviewsAndQuestionsLoadTheirSecondPage() {
        val talk = run.server.state.productTalk
        for (i in 1..12) {
            talk.comments += StubProductComment(talk.nextCommentId(), 1001, null, "Buyer $i", 4, "", "Review $i", "2026-12-01 10:00:00", true)
            talk.faqs += StubProductFaq(talk.nextFaqId(), 1001, null, "Question $i", "Answer $i", "2026-12-01 10:00:00")
        }
        val s = run.launch()
        s.waitForText("Amazing offers", 30_000)
        s.click("Basmati Rice")
        s.waitForText("Related products")
        s.click("Reviews")
        s.waitForText("Review 12")
        // The oldest two of the twelve come on page 2 (newest first).
        s.scrollDownUntil("the second page of reviews") { "Review 1" in s.texts() }
        s.back()
        s.click("Questions")
        s.waitForText("Question 12")
        s.scrollDownUntil("the second page of questions") { "Question 1" in s.texts() }
    }

    /** A product whose first load failed opens when Retry is tapped once the server answers again. */
    @Test
    fun aProductThatFailedToLoadOpensOnRetry() {
        val s = run.launch()
        s.waitForText("Amazing offers", 30_000)
        run.server.settings.maintenance = true
        s.click("Basmati Rice")
        s.waitForText("Retry")
        run.server.settings.maintenance = false
        s.click("Retry")
        s.waitForText("Related products")
    }

    private fun SemanticsNode.says(label: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }

    private fun tap(node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!()
        run.screen.idle()
    }

    /** Taps the clickable node just before the first clickable one that holds [next] (an icon-only button). */
    private fun tapBefore(next: String) {
        val all = nodes()
        val clickable = all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val target = all.first { it.says(next) }
        val i = clickable.indexOfFirst { c -> generateSequence(target) { it.parent }.any { it.id == c.id } }
        tap(clickable[i - 1])
    }

    private fun nodes(): List<SemanticsNode> {
        fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return listOfNotNull(root(run.activity.get().window.decorView)).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
