// Stand-in for the shop API (tests and the start command): the customer's address book.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.WeakHashMap

/** One saved address of a user; [cityId] points into the seed's `cities`. */
class StubAddress(
    val id: Int,
    val userId: Int,
    var title: String,
    var cityId: Int,
    var address: String,
    var contactNumber: String,
    var lat: Double?,
    var lng: Double?,
    var isDefault: Boolean,
)

/** Every user's addresses, kept beside [StubState] (see [addressBook]). */
class AddressBook {
    val addresses = mutableListOf<StubAddress>()
    private var nextId = 1

    fun of(userId: Int): List<StubAddress> = addresses.filter { it.userId == userId }

    fun newId(): Int = nextId++
}

private val addressBooks = WeakHashMap<StubState, AddressBook>()

/** The address book of this state, made on first use. */
val StubState.addressBook: AddressBook
    get() = synchronized(addressBooks) { addressBooks.getOrPut(this) { AddressBook() } }

/**
 * `users/addresses` (list, optionally narrowed to a market's city by `markets_id`),
 * `users/addresses/save` (add, or edit when `id` is sent) and `users/addresses/{id}/delete`.
 * All need a login; a user sees and changes only their own addresses.
 */
class AddressRoutes(private val state: StubState) {
    private val book get() = state.addressBook

    fun install(r: Router) {
        r.get("users/addresses", auth = true) { req ->
            val user = req.user!!
            val marketCity = req.query["markets_id"]?.toIntOrNull()
                ?.let { state.byId("markets", it) ?: return@get Envelope.notFound("Market not found.") }
                ?.int("city_id")
            val list = book.of(user.id).filter { marketCity == null || it.cityId == marketCity }
            Envelope.ok(buildJsonObject { put("addresses", buildJsonArray { list.forEach { add(addressJson(it, user)) } }) })
        }
        r.post("users/addresses/save", auth = true, handler = ::save)
        r.get("users/addresses/{id}/delete", auth = true) { req ->
            val user = req.user!!
            val target = book.of(user.id).firstOrNull { it.id == req.intParam("id") }
                ?: return@get Envelope.notFound("Address not found.")
            book.addresses.remove(target)
            // The default moves to the oldest remaining address.
            if (target.isDefault) book.of(user.id).firstOrNull()?.isDefault = true
            Envelope.ok(null, "The address was deleted.")
        }
    }

    private fun save(req: Request): Reply {
        val user = req.user!!
        val body = req.json
        val id = body.int("id")
        val title = body.str("title")?.trim().orEmpty()
        val cityId = body.int("city_id")
        val address = body.str("address")?.trim().orEmpty()
        val contact = body.str("contact_number")?.trim().orEmpty()
        val lat = body.dbl("lat")
        val lng = body.dbl("lng")
        val errors = buildMap {
            if (title.isEmpty()) put("title", "Enter a title for the address.")
            if (state.byId("cities", cityId) == null) put("city_id", "Choose a city.")
            if (address.isEmpty()) put("address", "Enter the full address.")
            if (!PHONE.matches(contact)) put("contact_number", "The contact number is not valid.")
            if ((lat == null) != (lng == null)) put("lat", "Send both lat and lng, or neither.")
            if (lat != null && lat !in -90.0..90.0) put("lat", "The latitude is out of range.")
            if (lng != null && lng !in -180.0..180.0) put("lng", "The longitude is out of range.")
        }
        if (errors.isNotEmpty()) return Envelope.validation(errors)
        val saved = if (id != null && id != 0) {
            val existing = book.of(user.id).firstOrNull { it.id == id } ?: return Envelope.notFound("Address not found.")
            existing.apply {
                this.title = title
                this.cityId = cityId!!
                this.address = address
                this.contactNumber = contact
                this.lat = lat
                this.lng = lng
            }
        } else {
            StubAddress(
                id = book.newId(),
                userId = user.id,
                title = title,
                cityId = cityId!!,
                address = address,
                contactNumber = contact,
                lat = lat,
                lng = lng,
                // A user's first address becomes the default one.
                isDefault = book.of(user.id).isEmpty(),
            ).also { book.addresses += it }
        }
        return Envelope.ok(
            buildJsonObject { put("address", addressJson(saved, user)) },
            if (id != null && id != 0) "The address was updated." else "The address was saved.",
        )
    }

    /** The wire shape AddressDto reads; the receiver is the account holder. */
    private fun addressJson(a: StubAddress, user: StubUser): JsonObject {
        val city = state.byId("cities", a.cityId)
        val province = state.byId("provinces", city?.int("province_id"))
        val provinceJson = buildJsonObject { put("id", province?.int("id")); put("title", province?.str("title")) }
        val receiver = listOfNotNull(user.fields["first_name"], user.fields["last_name"])
            .filter { it.isNotBlank() }.joinToString(" ")
        return buildJsonObject {
            put("id", a.id)
            put("title", a.title)
            put("receiver_name", receiver.ifEmpty { null })
            put("receiver_phone", a.contactNumber)
            put("contact_number", a.contactNumber)
            put("province", provinceJson)
            put("city", buildJsonObject {
                put("id", city?.int("id"))
                put("title", city?.str("title"))
                put("province", provinceJson)
                put("lat", city?.dbl("lat"))
                put("lng", city?.dbl("lng"))
            })
            put("full_address", a.address)
            put("address", a.address)
            put("postal_code", null as String?)
            put("lat", a.lat)
            put("lng", a.lng)
            put("is_default", if (a.isDefault) 1 else 0)
        }
    }

    private companion object {
        /** A mobile or landline number: 11 digits starting with 0. */
        val PHONE = Regex("0\\d{10}")
    }
}
