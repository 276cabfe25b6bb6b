/*
 * Covers the profile's support pages. Each test starts with fromProfile(), which launches the app,
 * signs in through AppRun.login and opens one profile menu item. Results are checked in two
 * places: on screen, and in run.server.state.content, which the stub server fills. Intents the app
 * starts are read from Robolectric shadows. File pickers are answered by handing a cache file back
 * through receiveResult. HTML pages are read from the last data loaded into the on-screen WebView.
 */
package co.brivedex.imis.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import co.brivedex.imis.stubserver.StubShopServer
import co.brivedex.imis.stubserver.StubState
import co.brivedex.imis.stubserver.content
import co.brivedex.imis.stubserver.obj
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
import java.io.File

/** Support, chat, FAQs, about, rules, contact us and surveys, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    /**
     * The server's state is built from seedWithInfoItems(), so the profile menu also lists About
     * us, Rules and Contact us.
     */
    private val run = AppRun(StubShopServer(StubState(seedWithInfoItems())))

    @After
    fun tearDown() = run.stop()

    /** The seed, with the about, rules and contact-us entries added to the config's profile menu. */
    private fun seedWithInfoItems(): JsonObject {
        val seed = StubState.load().seed
        val app = seed.obj("app")
        val extra = listOf("About us" to "about", "Rules" to "rules", "Contact us" to "contact_us")
            .map { (title, type) -> buildJsonObject { put("title", title); put("type", type) } }
        // The three entries go after the seed's existing profile items, so they sit at the end of
        // the menu, which is why fromProfile scrolls.
        val items = JsonArray(app["profile_items"] as JsonArray + extra)
        // Map plus replaces the "app" key and keeps every other seed key; the same holds for
        // "profile_items" inside app.
        return JsonObject(seed + ("app" to JsonObject(app + ("profile_items" to items))))
    }

    /** Signs in and opens [item] of the profile menu. */
    private fun fromProfile(item: String): ComposeScreen {
        val s = run.launch()
        run.login()
        s.click("Profile")
        // The menu shows once the profile has loaded (scrollTo finds nothing to scroll before).
        s.waitForText("Sara Ahmadi")
        // scrollTo fails if no list moves and the item still is not shown, so a missing menu entry
        // ends the test here.
        s.scrollTo(item)
        s.click(item)
        // This runs 18 frames of 16 ms each, letting the chosen page start to load before the test
        // continues.
        s.idle(300)
        return s
    }

    private fun webViewHtml(): String? {
        // This is a depth-first search from the decor view that returns the first WebView it
        // finds, or null.
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // This returns the HTML last passed to loadDataWithBaseURL, or null if there is no WebView
        // or nothing was loaded.
        return find(run.activity.get().window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
    }

    /** The file picker the screen started answers with a file [name] holding [text]; its name then shows. */
    private fun answerFilePicker(s: ComposeScreen, name: String, text: String) {
        val activity = run.activity.get()
        // The intent of the activity started for a result is passed back to receiveResult, so the
        // result is matched to that request.
        val picked = shadowOf(activity).nextStartedActivityForResult
        val file = File(activity.cacheDir, name).apply { writeText(text) }
        shadowOf(activity).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        s.waitForText(name)
    }

    /**
     * single() fails unless the server holds exactly one user, which the one sign-in per test
     * gives.
     */
    private fun userId() = run.server.state.users.values.single().id

    @Test
    fun supportCallDialsThePhoneFromTheConfig() {
        val s = fromProfile("Support")
        s.click("Call: 02100000000")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:02100000000", intent.dataString)
    }

    @Test
    fun chatSendsTextAndListsItFromTheServer() {
        val s = fromProfile("Support")
        s.click("Chat")
        s.waitForText("No messages yet")
        s.type("Hello shop")
        s.click("Send")
        // The wait checks server state, not just the screen, so the test proves the message
        // reached the server.
        s.waitUntil(what = "the server to keep it") { run.server.state.content.chats[userId()]?.map { it.message } == listOf("Hello shop") }
        s.waitForText("Hello shop")
    }

    @Test
    fun blankChatMessageIsNotSent() {
        val s = fromProfile("Support")
        s.click("Chat")
        s.waitForText("No messages yet")
        s.type("   ")
        s.click("Send")
        s.idle(1000)
        // isNullOrEmpty passes both when no chat exists for the user and when the chat has no
        // messages.
        assertTrue(run.server.state.content.chats[userId()].isNullOrEmpty())
    }

    @Test
    fun chatMessageThatFailedIsSentOnceByRetry() {
        val s = fromProfile("Support")
        s.click("Chat")
        s.waitForText("No messages yet")
        // Maintenance is turned on after the chat has loaded, so only the send fails.
        run.server.settings.maintenance = true
        s.type("Hello shop")
        s.click("Send")
        s.waitForText("Retry send")
        run.server.settings.maintenance = false
        s.click("Retry send")
        // Comparing to a one-element list proves the retry did not store the message twice.
        s.waitUntil(what = "the server to keep it once") { run.server.state.content.chats[userId()]?.map { it.message } == listOf("Hello shop") }
        s.waitUntil(what = "the failed mark to go") { "Retry send" !in s.texts() }
    }

    @Test
    fun chatSendsAPickedFileAsItsFilePart() {
        val s = fromProfile("Support")
        s.click("Chat")
        s.waitForText("No messages yet")
        s.click("Attach")
        s.click("File")
        answerFilePicker(s, "invoice.pdf", "%PDF-1.4 invoice")
        s.click("Send")
        // Only the stored file name's ending is checked, so any prefix before "-invoice.pdf"
        // passes.
        s.waitUntil(what = "the file part") { run.server.state.content.chats[userId()]?.singleOrNull()?.file?.endsWith("-invoice.pdf") == true }
    }

    /** Opens the contact form and fills it; the subject is left unchosen when [subject] is null. */
    private fun contactForm(subject: String?): ComposeScreen {
        val s = fromProfile("Contact us")
        // The info tab opens first, with the server's contact details.
        s.waitForText("We answer within a day.")
        s.click("Send a message")
        s.waitForText("Subject")
        // With a null subject the dropdown is left untouched, so the view model's required-field
        // check can be tested.
        if (subject != null) {
            s.click("Subject")
            s.click(subject)
        }
        // The subject field is read-only, so the typed fields count from the first name.
        s.type("Sara", 0)
        s.type("Ahmadi", 1)
        s.type("sara@mail.test", 2)
        s.type("09125556677", 3)
        // Index 4 is the message body, the last typed field.
        s.type("Where is my order?", 4)
        return s
    }

    @Test
    fun contactMessageFromTheFormIsReceivedByTheServer() {
        val s = contactForm(subject = "Payment")
        s.click("Attach a file")
        answerFilePicker(s, "receipt.png", "png bytes")
        s.click("Send message")
        s.waitUntil(what = "the server to receive it") { run.server.state.content.contactMessages.isNotEmpty() }
        val m = run.server.state.content.contactMessages.single()
        assertEquals(
            listOf("Payment", "Where is my order?", "Sara", "Ahmadi", "sara@mail.test", "09125556677", "receipt.png"),
            listOf(m.subject, m.message, m.name, m.lastname, m.email, m.mobile, m.file),
        )
        s.waitForText("Your message was sent")
    }

    @Test
    fun contactFormRefusedByTheViewModelOrTheServerShowsWhy() {
        // No subject chosen: the view model's check stops the send.
        val s = contactForm(subject = null)
        s.click("Send message")
        s.waitForText("لطفاً فیلدهای اجباری را به درستی تکمیل کنید")
        // A subject but a mobile the server refuses: its message shows and the input stays.
        s.click("Subject")
        s.click("Payment")
        // Index 3 is the mobile field, so only the mobile is replaced and the other typed fields
        // keep their values.
        s.type("123", 3)
        s.click("Send message")
        s.waitForText("The mobile number is not valid.")
        assertTrue("Where is my order?" in s.texts())
        // An empty list shows that neither refused send was stored.
        assertTrue(run.server.state.content.contactMessages.isEmpty())
    }

    @Test
    fun faqsShowTheServersQuestions() {
        val s = fromProfile("Support")
        s.click("Frequently asked questions")
        s.waitForText("How long does delivery take?")
        assertTrue("Can I pay cash?" in s.texts())
    }

    @Test
    fun aboutAndRulesShowTheServersHtml() {
        val s = fromProfile("About us")
        // The page is polled until the WebView's loaded HTML holds the server's about text.
        s.waitUntil(what = "the about page") { webViewHtml()?.contains("A marketplace of local markets.") == true }
        // Back returns to the profile menu, where Rules is scrolled to again before it is tapped.
        s.back()
        s.scrollTo("Rules")
        s.click("Rules")
        s.waitUntil(what = "the rules page") { webViewHtml()?.contains("Orders can be cancelled before they are sent.") == true }
    }

    @Test
    fun surveyIsAnsweredStepByStepAndSubmitted() {
        val s = fromProfile("Surveys")
        s.click("Delivery experience")
        s.waitForText("How was the delivery time?")
        s.click("OK")
        s.click("Next")
        s.waitForText("Any comment?")
        s.type("Quick courier")
        s.click("Submit")
        // Answers are keyed by the pair (user id, survey 1) and map question ids 11 and 12 to the
        // chosen option and the typed comment.
        s.waitUntil(what = "the answers kept") { run.server.state.content.surveyAnswers[userId() to 1] == mapOf(11 to "OK", 12 to "Quick courier") }
    }

    @Test
    fun surveyStepWaitsForARequiredAnswer() {
        val s = fromProfile("Surveys")
        s.click("Delivery experience")
        s.waitForText("How was the delivery time?")
        // A dropdown question needs an answer before Next takes a tap; a free-text one does not.
        assertFalse(s.enabled("Next"))
        s.click("Fast")
        s.click("Next")
        s.waitForText("Any comment?")
        assertTrue(s.enabled("Submit"))
    }
}
