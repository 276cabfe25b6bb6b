/*
 * Exercises the profile tab of a signed-in user: the hub's data and menu, logout, profile editing
 * with province, city and birth-date pickers, avatar picking and cropping, and invited friends.
 * Most tests start through profile(), which launches, logs in and waits for "Log out". Tests
 * change the stub server's state directly, either through me() (the logged-in user) or through the
 * state's user helpers. They then check the screen, or read back what the app saved on the server.
 */
package co.brivedex.imis.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import co.brivedex.imis.stubserver.StubUser
import co.brivedex.imis.stubserver.acceptInvite
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import com.canhub.cropper.CropImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The profile hub, avatar, logout, edit profile and invite friends. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.stop()

    /** Launches, signs in and opens the Profile tab. */
    private fun profile(): ComposeScreen {
        val screen = run.launch()
        run.login()
        screen.click("Profile")
        screen.waitForText("Log out")
        return screen
    }

    /**
     * The logged-in user is found by the mobile number's suffix, so it matches either with or
     * without a country prefix; first throws if no user has that number.
     */
    private fun me(): StubUser = run.server.state.users.values.first { it.mobile.endsWith("9121234567") }

    @Test
    fun profileShowsTheServerDataAndEachMenuItemOpensItsScreen() {
        val screen = run.launch()
        run.login()
        // Set after login and before the tab opens, so the profile's request already sees 250,000
        // Toman, shown in Persian digits.
        me().walletInventory = 250_000
        screen.click("Profile")
        screen.waitForText("Log out")
        assertTrue(screen.texts().containsAll(listOf("Sara Ahmadi", "+989121234567", "۲۵۰٬۰۰۰ Toman")))
        // Maps each menu item to a text only its screen shows; the linked map keeps this order of
        // visits.
        val opens = linkedMapOf(
            "Edit profile" to "National code", "Orders" to "Active", "Wallet" to "Transaction history",
            "Addresses" to "My addresses", "Favorites" to "Favourites", "Invite friends" to "Your invite code",
            "Surveys" to "Delivery experience", "Support" to "Call:",
        )
        // Each visit returns to the hub and waits for "Log out", so the next click starts from the
        // profile again.
        for ((item, shown) in opens) {
            screen.click(item)
            screen.waitForText(shown)
            screen.back()
            screen.waitForText("Log out")
        }
    }

    @Test
    fun logoutClearsTheSessionAndTheGuestIsAskedToLogIn() {
        val screen = profile()
        screen.click("Log out")
        screen.waitForText("Mobile number")
        screen.click("Close")
        screen.click("Profile")
        screen.waitForText("Please log in to continue.")
        // A guest must get the login prompt rather than an error state with Retry.
        assertFalse("Retry" in screen.texts())
        screen.click("Log in")
        screen.waitForText("Mobile number")
    }

    @Test
    fun editedNameCityAndBirthDateAreSavedAndShownAgain() {
        val screen = profile()
        screen.click("Edit profile")
        screen.waitForText("National code")
        // Field 0 of the form is the first name.
        screen.type("Reza", 0)
        screen.clickOver("Province")
        screen.click("Isfahan")
        screen.clickOver("City")
        // The city list follows the chosen province, so its entries are waited for before one is
        // picked.
        screen.waitForText("Kashan")
        screen.click("Kashan")
        screen.clickOver("Birth date")
        screen.click("Confirm")
        screen.scrollTo("Save")
        screen.click("Save")
        screen.waitForText("Reza Ahmadi")
        assertEquals("Reza", me().fields["first_name"])
        // Kashan's city id on the server is 402.
        assertEquals(402, me().cityId)
        assertTrue(me().fields["birth_date"]!!, me().fields["birth_date"]!!.endsWith("/6/15"))
        screen.click("Edit profile")
        screen.waitForText("Kashan")
        // Reopening the form loads the saved city and its province back into the pickers.
        assertTrue("Isfahan" in screen.texts())
    }

    /** The 31st can be picked after the date sheet, opened on a 30-day month, moves to a 31-day one. */
    @Test
    fun aBirthDayOnlyALongerMonthHasCanBePicked() {
        val screen = profile()
        me().fields["birth_date"] = "1370/8/10"
        screen.click("Edit profile")
        screen.waitForText("National code")
        screen.clickOver("Birth date")
        // The month wheel is found by the label of the stored month, and a large negative scroll
        // runs it to its first month.
        screen.scrollListShowing("آبان", -10_000f) // the month wheel to its first month
        screen.idle(2_000)
        // The day wheel is found by the stored day, 10, and a large positive scroll runs it to its
        // last day.
        screen.scrollListShowing("10", 10_000f) // the day wheel to its last day
        screen.idle(2_000)
        screen.click("Confirm")
        screen.scrollTo("Save")
        screen.click("Save")
        screen.waitUntil(what = "the saved date") { me().fields["birth_date"] != "1370/8/10" }
        assertEquals("1370/1/31", me().fields["birth_date"])
    }

    @Test
    fun aPickedAndCroppedAvatarIsUploaded() {
        val screen = profile()
        screen.click("Change profile photo")
        screen.click("Choose from gallery")
        val activity = run.activity.get()
        val shadow = shadowOf(activity)
        // The photo picker answers with the chosen image.
        val picked = shadow.nextStartedActivityForResult
        // A 64×64 JPEG in the activity's cache stands as the gallery's chosen photo.
        val image = File(activity.cacheDir, "holiday.jpg").apply {
            outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // Answers the picker's request as if the user had picked the file, which should make the
        // app start the cropper next.
        shadow.receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        screen.idle()
        // The cropper opens on that image and answers with its cropped copy.
        val crop = shadow.nextStartedActivityForResult
        assertEquals("com.canhub.cropper.CropImageActivity", crop.intent.component!!.className)
        // Builds a crop result whose original and cropped URIs are both the same file, with a full
        // 64×64 crop rectangle.
        val result = CropImage.ActivityResult(Uri.fromFile(image), Uri.fromFile(image), null, floatArrayOf(), Rect(0, 0, 64, 64), 0, Rect(0, 0, 64, 64), 1)
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result))
        screen.waitUntil(what = "the upload") { me().avatar != null }
        // The stored avatar path must name this user's id, showing the upload came from this
        // account.
        assertTrue(me().avatar!!, me().avatar!!.contains("avatar-${me().id}-avatar_upload_"))
    }

    @Test
    fun inviteScreenListsTheUsersWhoJoinedWithTheCode() {
        val screen = profile()
        val state = run.server.state
        for ((mobile, name) in listOf("09351110001" to "Nima", "09351110002" to "Leila")) {
            val friend = state.createUser(mobile).apply { fields["first_name"] = name; fields["last_name"] = "K" }
            // acceptInvite returns true for each friend who joins with this user's reagent code,
            // so two joins are recorded.
            assertTrue(state.acceptInvite(friend, me().reagentCode))
        }
        screen.click("Invite friends")
        screen.waitForText("Nima K")
        // The screen must show this user's code, both friends' full names and the count of 2.
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("R1001", "Leila K", "Invited friends: 2")))
    }
}
