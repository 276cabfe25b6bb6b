// Stand-in for the shop API (tests and the start command): start config, home feed, OTP login, profile and locations.
package co.brivedex.imis.stubserver

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Endpoints of the start, login and home jobs. Feature endpoints go in their own `*Routes`
 * classes, installed the same way on the same [Router] by [StubShopServer].
 */
class CoreRoutes(private val state: StubState, private val baseUrl: () -> String) {
    private val catalog = Catalog(state)
    private val settings get() = state.settings

    fun install(r: Router) {
        r.get("application/start") { Envelope.ok(startConfig(it)) }
        r.get("application/home") { Envelope.ok(home(it.user)) }
        r.get(APK_PATH) { Reply(200, JsonNull, updateApk(), APK_TYPE) }
        r.post("users/send/otp", handler = ::sendOtp)
        r.post("users/login/otp", handler = ::loginOtp)
        r.post("users/update", auth = true, handler = ::updateUser)
        r.post("users/photo/update", auth = true) { req ->
            val file = req.files.values.firstOrNull() ?: return@post Envelope.validation(mapOf("photo" to "Choose a photo."))
            req.user!!.avatar = "${baseUrl()}uploads/avatar-${req.user!!.id}-${file.first}"
            Envelope.ok(buildJsonObject { put("avatar", req.user!!.avatar) }, "Your photo was saved.")
        }
        r.get("users/profile/{id}", auth = true) { req ->
            val id = req.intParam("id")
            val user = if (id == 0 || id == req.user!!.id) req.user!! else return@get Envelope.notFound("User not found.")
            Envelope.ok(buildJsonObject { put("user", userJson(user)) })
        }
        r.get("locations/countries") {
            Envelope.ok(buildJsonObject { put("countries", JsonArray(state.list("countries"))) })
        }
        r.get("locations/provinces/{country_id}") { req ->
            val country = req.intParam("country_id")
            Envelope.ok(buildJsonObject {
                put("provinces", region(state.list("provinces").filter { it.int("country_id") == country }))
            })
        }
        r.get("locations/cities/exist/worker") {
            Envelope.ok(buildJsonObject { put("cities", region(state.list("cities").filter { it.int("worker") == 1 })) })
        }
        r.get("locations/cities/{province_id}") { req ->
            val province = req.intParam("province_id")
            Envelope.ok(buildJsonObject { put("cities", region(state.list("cities").filter { it.int("province_id") == province })) })
        }
    }

    private fun region(items: List<JsonObject>) = buildJsonArray {
        items.forEach { add(buildJsonObject { put("id", it.int("id")); put("title", it.str("title")) }) }
    }

    // ---- application/start ----

    /** The config the app reads at start; user_login/is_registered describe the caller's token. */
    private fun startConfig(req: Request): JsonObject {
        val app = state.app
        val user = req.user
        val clientVersion = req.header("Version-Code")?.toIntOrNull()
        val minimum = settings.minimumSupportedVersionCode
        val forced = settings.forceUpdate || (minimum != null && clientVersion != null && clientVersion < minimum)
        // The seed's direct .apk link is served by this server (see [updateApk]).
        val links = app.arr("market_links").map { link ->
            if (link.str("market_link").orEmpty().endsWith(".apk")) JsonObject(link + ("market_link" to JsonPrimitive("${baseUrl()}$APK_PATH")))
            else link
        }
        return buildJsonObject {
            put("application_title", app.str("application_title"))
            put("application_logo", app.str("application_logo"))
            put("config", buildJsonObject {
                put("project_type", buildJsonObject { put("id", app.int("project_type")) })
                put("currency_unit", buildJsonObject { put("name", app.str("currency_unit")) })
                put("sort_options", buildJsonObject { put("products", JsonArray(app.arr("sort_options"))) })
                put("show_search_box", 1)
                put("show_cart_button_in_products", 1)
            })
            put("bottom_navigation", JsonArray(app.arr("bottom_navigation")))
            put("payment_methods", buildJsonObject {
                put("online_pay", if (settings.onlinePay) 1 else 0)
                put("local_pay", if (settings.localPay) 1 else 0)
                put("wallet_pay", if (settings.walletPay) 1 else 0)
            })
            put("delivery_intervals", deliveryIntervals())
            put("sending_method", JsonArray(app.arr("sending_methods")))
            put("guests_are_allowed", if (settings.guestsAllowed) 1 else 0)
            put("user_login", if (user != null) 1 else 0)
            put("is_registered", if (user?.isRegistered == true) 1 else 0)
            put("show_date_time", 1)
            put("show_product_link_instead_basket", 0)
            put("support_phone", app.str("support_phone"))
            put("maintenance", buildJsonObject { put("enabled", 0); put("message", JsonNull) })
            put("update", buildJsonObject {
                put("general", buildJsonObject {
                    put("application_title", app.str("application_title"))
                    put("application_logo", app.str("application_logo"))
                    put("latest_version_changes", settings.updateMessage)
                })
                put("android", buildJsonObject {
                    put("android_app_links", JsonArray(links))
                    put("force_update", if (forced) 1 else 0)
                    put("minimum_supported_version_code", minimum)
                    put("latest_version_code", settings.latestVersionCode)
                    put("message", settings.updateMessage)
                    put("url", links.firstOrNull { !it.str("market_link").orEmpty().endsWith(".apk") }?.str("market_link"))
                })
            })
            put("profile_items", JsonArray(app.arr("profile_items")))
            put("contact_us_subjects", app["contact_us_subjects"] ?: JsonArray(emptyList()))
            put("notification_is_enabled", 1)
            put("unread_notifications_count", user?.let { u ->
                state.list("notifications").count { it.int("id") !in state.readNotifications[u.id].orEmpty() }
            } ?: 0)
        }
    }

    /** The next `delivery_days` days from tomorrow, each with the seed's time slots. */
    private fun deliveryIntervals(): JsonArray = buildJsonArray {
        val today = LocalDate.now(state.zone)
        repeat(state.app.int("delivery_days") ?: 3) { i ->
            val date = today.plusDays(i + 1L)
            add(buildJsonObject {
                put("day", date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
                put("date", date.toString())
                put("day_index", i)
                put("times", JsonArray(state.app.arr("delivery_slots")))
            })
        }
    }

    /** A small APK (a zip with a manifest naming the latest version) for the direct download link. */
    private fun updateApk(): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("AndroidManifest.xml"))
            // The manifest is written as plain-text XML into an unsigned zip. A built APK instead
            // carries a compiled binary manifest and a signature, so Android's package installer
            // will not install this file.
            zip.write("<manifest package=\"co.brivedex.imis\" android:versionCode=\"${settings.latestVersionCode ?: 0}\"/>".toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    // ---- application/home ----

    /** Home sections in seed order, each filled from the live catalogue. */
    private fun home(user: StubUser?): JsonArray = buildJsonArray {
        state.list("home").sortedBy { it.int("sort_order") ?: 0 }.forEach { s ->
            add(buildJsonObject {
                s.forEach { (k, v) -> put(k, v) }
                put("data", sectionItems(s, user))
                put("query", s.raw("query"))
            })
        }
    }

    private fun sectionItems(section: JsonObject, user: StubUser?): JsonArray {
        val products = state.list("products")
        val items: List<JsonElement> = when (section.str("item_category")) {
            "sliders" -> state.list("banners")
            "quick_access" -> state.list("quick_access")
            "product_groups" -> catalog.childrenOf(null).map { catalog.category(it, depth = 0) }
            "amazing_products", "discounted_products" -> products
                .filter { (it.int("discount_percent") ?: 0) > 0 && catalog.stockOf(it.int("id")!!) > 0 }
                .map { catalog.product(it, user) }
            "latest_products", "products" -> products.sortedByDescending { it.str("created_at") }.map { catalog.product(it, user) }
            "popular_products", "most_visited_products" -> products.sortedByDescending { it.dbl("score") }.map { catalog.product(it, user) }
            "brands" -> state.list("brands").map { catalog.brand(it) }
            "special_markets" -> state.list("markets").filter { it.int("special") == 1 }.map { catalog.market(it, user) }
            "blog" -> {
                val wanted = ((section.obj("query").obj("basic_filters").obj("category_ids")["values"]) as? JsonArray)
                    ?.mapNotNull { it.toString().toIntOrNull() }.orEmpty()
                state.list("blog_posts").filter { wanted.isEmpty() || it.int("category_id") in wanted }
                    .sortedByDescending { it.str("published_at") }.map { catalog.blogPost(it) }
            }
            else -> emptyList()
        }
        return JsonArray(items.take(10))
    }

    // ---- users ----

    private fun sendOtp(req: Request): Reply {
        val mobile = req.json.str("mobile")?.trim().orEmpty()
        if (!MOBILE.matches(mobile)) return Envelope.validation(mapOf("mobile" to "The mobile number is not valid."))
        val now = System.currentTimeMillis() / 1000
        val pending = state.otps[mobile]?.takeIf { it.expiresAt > now && now - it.sentAt < settings.otpResendSeconds }
        // Inside the resend wait the same code stands; afterwards a new one replaces it.
        val otp = pending ?: PendingOtp(state.newOtp(settings.otpLength), now, now + settings.otpTtlSeconds)
        state.otps[mobile] = otp
        return Envelope.ok(
            buildJsonObject {
                put("new_user", if (state.userByMobile(mobile)?.isRegistered == true) 0 else 1)
                put("otp", if (settings.echoOtp) otp.code else null)
                put("otp_length", otp.code.length)
                put("expires_at", otp.expiresAt.toString())
                put("resend_after_seconds", (otp.sentAt + settings.otpResendSeconds - now).coerceAtLeast(0))
            },
            "The code was sent to $mobile.",
        )
    }

    private fun loginOtp(req: Request): Reply {
        val mobile = req.json.str("mobile")?.trim().orEmpty()
        val code = req.json.str("otp")?.trim().orEmpty()
        val errors = buildMap {
            if (!MOBILE.matches(mobile)) put("mobile", "The mobile number is not valid.")
            if (code.isEmpty()) put("otp", "Enter the code.")
        }
        if (errors.isNotEmpty()) return Envelope.validation(errors)
        val pending = state.otps[mobile] ?: return Envelope.fail("No code was sent to this number. Ask for a new code.")
        if (pending.expiresAt <= System.currentTimeMillis() / 1000) {
            state.otps.remove(mobile)
            return Envelope.fail("The code has expired. Ask for a new code.")
        }
        if (pending.code != code) return Envelope.fail("The code is wrong.")
        state.otps.remove(mobile)
        val user = state.userByMobile(mobile) ?: state.createUser(mobile)
        val token = state.newToken()
        val refresh = state.newToken()
        state.tokens[token] = user.id
        state.refreshTokens[refresh] = user.id
        return Envelope.ok(buildJsonObject { put("token", token); put("refresh_token", refresh) }, "Welcome!")
    }

    /** Registration and profile edit: validates the sent fields, then stores them. */
    private fun updateUser(req: Request): Reply {
        val user = req.user!!
        val f = req.form
        val errors = linkedMapOf<String, String>()
        for (key in listOf("first_name", "last_name")) {
            if (key in f && f[key].isNullOrBlank()) errors[key] = "This field is required."
        }
        if (!user.isRegistered && f["authenticated"] == "1") {
            for (key in listOf("first_name", "last_name")) if (f[key].isNullOrBlank() && user.fields[key].isNullOrBlank()) errors[key] = "This field is required."
        }
        f["national_code"]?.takeIf { it.isNotEmpty() && !Regex("\\d{10}").matches(it) }?.let { errors["national_code"] = "The national code must be 10 digits." }
        f["email"]?.takeIf { it.isNotEmpty() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) }?.let { errors["email"] = "The email is not valid." }
        val provinceId = f["province_id"]?.takeIf { it.isNotEmpty() }?.let { p -> p.toIntOrNull()?.takeIf { state.byId("provinces", it) != null } ?: -1 }
        if (provinceId == -1) errors["province_id"] = "Unknown province."
        val cityId = f["city_id"]?.takeIf { it.isNotEmpty() }?.let { c -> c.toIntOrNull()?.takeIf { state.byId("cities", it) != null } ?: -1 }
        val cityProvince = state.byId("cities", cityId)?.int("province_id")
        if (cityId == -1) errors["city_id"] = "Unknown city."
        else if (cityId != null && cityProvince != (provinceId ?: user.provinceId)) errors["city_id"] = "The city is not in the chosen province."
        if (errors.isNotEmpty()) return Envelope.validation(errors)

        PROFILE_FIELDS.forEach { key -> f[key]?.let { user.fields[key] = it.trim() } }
        provinceId?.let { user.provinceId = it; if (cityId == null && cityProvince != it) user.cityId = null }
        cityId?.let { user.cityId = it }
        req.files.values.firstOrNull()?.let { user.avatar = "${baseUrl()}uploads/avatar-${user.id}-${it.first}" }
        return Envelope.ok(userJson(user), "Your profile was saved.")
    }

    private fun userJson(u: StubUser): JsonObject = buildJsonObject {
        fun text(key: String) = u.fields[key]?.takeIf { it.isNotEmpty() }
        put("id", u.id)
        put("mobile", u.mobile)
        listOf("first_name", "last_name", "email", "national_code", "birth_date", "company_name", "company_phone", "register_number", "economy_code")
            .forEach { put(it, text(it)) }
        put("gender", text("gender")?.let { g ->
            buildJsonObject { put("id", g); put("title", GENDERS[g.lowercase()] ?: g) }
        } ?: JsonNull)
        put("province", state.byId("provinces", u.provinceId)?.let { p -> buildJsonObject { put("id", p.int("id")); put("title", p.str("title")) } } ?: JsonNull)
        put("city", state.byId("cities", u.cityId)?.let { c -> buildJsonObject { put("id", c.int("id")); put("title", c.str("title")) } } ?: JsonNull)
        put("image", u.avatar)
        put("avatar", u.avatar)
        put("wallet_inventory", u.walletInventory)
        put("my_reagent_code", u.reagentCode)
        put("mobile_verified_at", u.verifiedAt)
        put("company_representative", text("company_representative")?.toIntOrNull() ?: 0)
        put("user_groups_global", JsonArray(emptyList()))
    }

    private companion object {
        const val APK_PATH = "downloads/imis.apk"
        const val APK_TYPE = "application/vnd.android.package-archive"
        val MOBILE = Regex("\\+?\\d{10,14}")
        val PROFILE_FIELDS = listOf(
            "first_name", "last_name", "email", "national_code", "gender", "birth_date", "company_name",
            "company_phone", "company_representative", "register_number", "economy_code",
        )
        val GENDERS = mapOf("1" to "Male", "male" to "Male", "2" to "Female", "female" to "Female")
    }
}
