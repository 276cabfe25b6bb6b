package co.brivedex.imis.addresses

import co.brivedex.imis.stubserver.StubAddress
import co.brivedex.imis.stubserver.addressBook
import co.brivedex.imis.testing.AppRun
import co.brivedex.imis.testing.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The address book and the address form, with the Belrotro key blank as the code
 * has it (so the form shows no map card and saves without coordinates).
 */
@RunWith(RobolectricTestRunner::class)
class AddressesJobsTest {
    private val run = AppRun()

    @After
    fun tearDown() = run.stop()

    private fun book(): List<StubAddress> = run.server.state.addressBook.addresses

    /** Launches, signs in, gives the user one address in Shahriar and opens Profile > Addresses. */
    private fun addressesWithOne(): ComposeScreen {
        val screen = run.launch()
        run.login()
        val me = run.server.state.users.values.first()
        run.server.state.addressBook.addresses += StubAddress(
            run.server.state.addressBook.newId(), me.id, "Work", 301, "1 Old Rd", "09121112233", null, null, true,
        )
        screen.click("Profile")
        screen.waitForText("Log out")
        screen.click("Addresses")
        screen.waitForText("1 Old Rd")
        return screen
    }

    /** Opens the address's form, sets the full address and saves it from the sheet. */
    private fun ComposeScreen.editAndSave(fullAddress: String) {
        click("Edit")
        waitForText("1 Old Rd")
        // The form reloads the province's cities, and the city shows again once they are in.
        waitUntil(what = "the cities") { texts().count { it == "Tehran" } == 2 }
        // With the key blank the form shows no map card to pick a location from.
        assertFalse(texts().any { it.contains("Pick a location") })
        type(fullAddress, 0)
        click("Confirm location")
        waitForText("Save address")
        clickLast("Save address")
    }

    /** Waits for the refreshed address list (not the form's own field) to show [address]. */
    private fun ComposeScreen.waitForList(address: String) =
        waitUntil(what = "the list with $address") { "Add a new address" in texts() && address in texts() }

    @Test
    fun anEditSavedThroughTheFormShowsInTheListAndADeleteRemovesIt() {
        val screen = addressesWithOne()
        screen.editAndSave("2 New Rd")
        screen.waitForList("2 New Rd")
        assertEquals("2 New Rd", book().single().address)
        assertTrue(screen.texts().none { it.contains("1 Old Rd") })
        screen.click("Delete")
        screen.waitForText("Do you want to delete this address?")
        screen.clickLast("Delete")
        screen.waitForText("No addresses yet")
        assertTrue(book().isEmpty())
    }

    @Test
    fun aNewAddressSavedThroughTheFormShowsInTheList() {
        val screen = addressesWithOne()
        screen.click("Add a new address")
        // The first province comes chosen, and its cities list once they are in.
        screen.waitForText("Province")
        screen.click("City")
        screen.waitForText("Shahriar")
        screen.click("Shahriar")
        // Another province clears the city and lists its own.
        screen.click("Province")
        screen.click("Isfahan")
        screen.waitUntil(what = "the city cleared") { "Shahriar" !in screen.texts() }
        screen.click("City")
        screen.waitForText("Kashan")
        screen.click("Kashan")
        screen.type("5 Park Ln", 0)
        screen.click("Confirm location")
        screen.waitForText("Save address")
        screen.type("Home", 2)
        screen.type("09123334455", 3)
        screen.clickLast("Save address")
        // Back on the refreshed list, which holds the new address beside the old one.
        screen.waitForList("5 Park Ln")
        assertTrue("1 Old Rd" in screen.texts())
        assertEquals(402, book().single { it.address == "5 Park Ln" }.cityId)
    }

    /** The list is kept in Room, so with the server gone the list opened again still shows it. */
    @Test
    fun theListOpenedOfflineShowsTheCachedAddresses() {
        val screen = addressesWithOne()
        screen.back()
        screen.waitForText("Log out")
        run.server.stop()
        screen.click("Addresses")
        screen.waitForText("1 Old Rd")
    }

    @Test
    fun anEmptyFullAddressIsRefusedByTheForm() {
        val screen = addressesWithOne()
        screen.editAndSave("")
        screen.waitForText("آدرس کامل را وارد کنید")
        assertEquals("1 Old Rd", book().single().address)
    }
}
