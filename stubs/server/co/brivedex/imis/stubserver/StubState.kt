// Stand-in for the shop API (tests and the start command): its seed data, settings and live state (users, tokens, OTPs, carts...).
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import java.io.File
import java.security.SecureRandom
import java.time.ZoneId
import java.util.concurrent.atomic.AtomicInteger

/**
 * Switches a test may flip at runtime; the next request sees them. The app's own version code is
 * read from its `Version-Code` header, so [minimumSupportedVersionCode] above it forces an update.
 */
class StubSettings {
    @Volatile var maintenance = false
    @Volatile var maintenanceMessage = "The shop is under maintenance. Please come back later."
    /** Newest version offered; null means no update is announced. */
    @Volatile var latestVersionCode: Int? = null
    /** Oldest version still served; a client below it is told to update. */
    @Volatile var minimumSupportedVersionCode: Int? = null
    /** Forces the update whatever the version codes say. */
    @Volatile var forceUpdate = false
    @Volatile var updateMessage = "A new version is available."
    @Volatile var guestsAllowed = true
    @Volatile var onlinePay = true
    @Volatile var localPay = true
    @Volatile var walletPay = true
    @Volatile var otpLength = 5
    @Volatile var otpTtlSeconds = 120
    @Volatile var otpResendSeconds = 60
    /** When false, send/otp does not echo the code (as a real SMS gateway would not). */
    @Volatile var echoOtp = true
    /** The server's clock (market opening hours read it); a test may fix it. */
    @Volatile var clock: java.time.Clock = java.time.Clock.systemUTC()
}

/** A customer account; registration fills the profile fields through users/update. */
class StubUser(val id: Int, val mobile: String) {
    val fields = linkedMapOf<String, String>()
    var provinceId: Int? = null
    var cityId: Int? = null
    var avatar: String? = null
    var walletInventory = 0L
    var referrerId: Int? = null
    val reagentCode = "R${1000 + id}"
    val verifiedAt: String = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')

    /** Registered once both names are known. */
    val isRegistered get() = !fields["first_name"].isNullOrBlank() && !fields["last_name"].isNullOrBlank()
}

/** A code sent to a mobile number, valid until [expiresAt] (epoch seconds). */
class PendingOtp(val code: String, val sentAt: Long, val expiresAt: Long)

/**
 * Everything the server knows. Seed collections are read-only JSON objects in the seed's own
 * wire-like shape; the mutable maps hold what requests change. Handlers run one at a time under
 * this object's lock (see [StubShopServer]).
 */
class StubState(val seed: JsonObject) {
    val settings = StubSettings()
    val users = mutableMapOf<Int, StubUser>()
    val tokens = mutableMapOf<String, Int>()
    val refreshTokens = mutableMapOf<String, Int>()
    val otps = mutableMapOf<String, PendingOtp>()
    /** user id -> bookmarked product ids. */
    val bookmarks = mutableMapOf<Int, MutableSet<Int>>()
    /** user id -> favorite market ids. */
    val favoriteMarkets = mutableMapOf<Int, MutableSet<Int>>()
    /** user id -> read notification ids. */
    val readNotifications = mutableMapOf<Int, MutableSet<Int>>()
    /** Product id -> stock left, keyed by variant value ("" for a product without variants). */
    val stock = mutableMapOf<Int, MutableMap<String, Int>>()
    private val nextUserId = AtomicInteger(1)
    private val random = SecureRandom()

    init {
        for (p in list("products")) {
            val variants = p.arr("variants")
            stock[p.int("id")!!] = if (variants.isEmpty()) mutableMapOf("" to (p.int("stock") ?: 0))
            else variants.associate { it.str("value").orEmpty() to (it.int("stock") ?: 0) }.toMutableMap()
        }
    }

    val app: JsonObject get() = seed.obj("app")

    val zone: ZoneId get() = ZoneId.of(app.str("time_zone") ?: "UTC")

    /** A seed list of objects, e.g. `products`; a missing key is an empty list. */
    fun list(key: String): List<JsonObject> = seed.arr(key)

    fun byId(key: String, id: Int?): JsonObject? = id?.let { list(key).firstOrNull { o -> o.int("id") == it } }

    fun userByToken(token: String?): StubUser? = token?.let { tokens[it] }?.let { users[it] }

    fun userByMobile(mobile: String): StubUser? = users.values.firstOrNull { it.mobile == mobile }

    fun createUser(mobile: String): StubUser =
        StubUser(nextUserId.getAndIncrement(), mobile).also { users[it.id] = it }

    fun newToken(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun newOtp(length: Int): String = (1..length).map { '0' + random.nextInt(10) }.joinToString("")

    /** The code last sent to [mobile] that is still pending, for tests that play the SMS reader. */
    fun pendingOtp(mobile: String): String? = otps[mobile]?.code

    companion object {
        /**
         * Reads the seed from [path], else `stubs/server/seed.json` under the working directory
         * or one of its parents, else `/seed.json` on the classpath.
         */
        fun load(path: String? = System.getProperty("stub.seed")): StubState {
            val text = path?.let { File(it).readText() }
                ?: generateSequence(File("").absoluteFile) { it.parentFile }
                    .map { File(it, "stubs/server/seed.json") }.firstOrNull { it.isFile }?.readText()
                ?: StubState::class.java.getResourceAsStream("/seed.json")?.reader()?.readText()
                ?: error("seed.json not found (set -Dstub.seed=path)")
            return StubState(Json.parseToJsonElement(text) as JsonObject)
        }
    }
}

// Small readers over seed JSON; a missing or mistyped value reads as null or empty.
fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it != JsonNull }?.content
fun JsonObject.int(key: String): Int? = (this[key] as? JsonPrimitive)?.let { it.intOrNull ?: it.content.toIntOrNull() }
fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.let { it.longOrNull ?: it.content.toLongOrNull() }
fun JsonObject.dbl(key: String): Double? = (this[key] as? JsonPrimitive)?.let { it.doubleOrNull ?: it.content.toDoubleOrNull() }
fun JsonObject.obj(key: String): JsonObject = this[key] as? JsonObject ?: JsonObject(emptyMap())
fun JsonObject.arr(key: String): List<JsonObject> = (this[key] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
fun JsonObject.raw(key: String): JsonElement = this[key] ?: JsonNull
