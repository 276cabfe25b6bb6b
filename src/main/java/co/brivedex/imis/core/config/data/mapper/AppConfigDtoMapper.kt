/*
 * Turns the backend app-config payload (an AppConfigDto with typed fields plus a loose JSON config
 * object) into the domain AppConfig. Most values are read first from the typed DTO field and then
 * from keys under the raw `config` object, so the same setting can arrive in either shape. Update
 * links are merged and de-duplicated first, and the .apk link found among them decides both the
 * direct download URL and which links stay listed. The bottom tabs, feature flags, maintenance and
 * payment sections each have their own private helper. The injected Json is used only to re-encode
 * JSON fragments as strings.
 */
package co.brivedex.imis.core.config.data.mapper

import co.brivedex.imis.core.config.data.remote.AppConfigDto
import co.brivedex.imis.core.config.data.remote.AppMarketLinkDto
import co.brivedex.imis.core.config.data.remote.BottomNavigationDto
import co.brivedex.imis.core.config.data.remote.PaymentMethodsDto
import co.brivedex.imis.core.config.domain.AppConfig
import co.brivedex.imis.core.config.domain.AppMarketLink
import co.brivedex.imis.core.config.domain.AppMode
import co.brivedex.imis.core.config.domain.BottomTab
import co.brivedex.imis.core.config.domain.FeatureFlags
import co.brivedex.imis.core.config.domain.MaintenanceConfig
import co.brivedex.imis.core.config.domain.PaymentMethods
import co.brivedex.imis.core.config.domain.ProfileMenuItem
import co.brivedex.imis.core.config.domain.SortOption
import co.brivedex.imis.core.config.domain.UpdatePolicy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Holds no state apart from the Json instance, so one instance can map any number of payloads.
 */
class AppConfigDtoMapper(
    private val json: Json
) {

    /**
     * Builds the whole domain config in one pass and stamps it with the current wall-clock time as
     * loadedAtEpochMillis.
     */
    fun toDomain(dto: AppConfigDto): AppConfig {
        val root = dto.config
        val update = dto.update
        val android = update?.android
        // Collects the Android store links, dropping entries whose link is null or blank, and
        // keeps the order in which they arrive.
        val androidLinks = buildList {
            android?.androidAppLinks.orEmpty().mapNotNullTo(this) { it.toDomain() }
            // The single legacy marketLink is appended only when it is non-blank and not already
            // one of the listed links, so the same URL never appears twice.
            android?.marketLink?.takeIf { it.isNotBlank() }
                ?.takeIf { link ->
                    none { it.marketLink == link }
                }
                ?.let { add(AppMarketLink(title = null, marketLink = it, marketLogoUrl = null)) }
        }
        // A link to an .apk file serves as the direct download link
        val directApkLink = androidLinks.firstOrNull {
            it.marketLink?.endsWith(".apk", ignoreCase = true) == true
        }?.marketLink
        // When an .apk link was found but the backend gave no explicit directLink, that .apk is
        // taken out of the listed links because it becomes directApkUrl instead; with an explicit
        // directLink the list is kept as is. Example: links [store page, x/app.apk] and a blank
        // directLink give updateLinks = [store page] and directApkUrl = x/app.apk.
        val updateLinks = if (directApkLink != null) {
            if (android?.directLink.isNullOrBlank()) {
                androidLinks.filter { it.marketLink != directApkLink }
            } else {
                androidLinks
            }
        } else {
            androidLinks
        }
        // Each update field tries the android block first, then the general update block, then the
        // raw config keys; forceUpdate is true if any of its three sources is set.
        return AppConfig(
            applicationTitle = dto.applicationTitle.orEmpty().ifBlank { DEFAULT_APP_TITLE },
            applicationLogoUrl = dto.applicationLogo ?: update?.general?.applicationLogo,
            faviconUrl = dto.favicon,
            appMode = AppMode.fromBackendId(resolveProjectTypeId(root)),
            maintenance = toMaintenanceConfig(dto),
            updatePolicy = UpdatePolicy(
                forceUpdate = android?.mandatory.asBoolean() || android?.forceUpdate.asBoolean() || update?.forceUpdate.asBoolean(),
                minimumSupportedVersionCode = android?.minimumSupportedVersionCode.asIntOrNull()
                    ?: android?.minSupportedVersionCode.asIntOrNull()
                    ?: update?.minimumSupportedVersionCode.asIntOrNull()
                    ?: update?.minSupportedVersionCode.asIntOrNull()
                    ?: root.intField("minimum_supported_version_code", "min_supported_version_code"),
                latestVersionCode = android?.lastVersion.asIntOrNull()
                    ?: android?.latestVersionCode.asIntOrNull()
                    ?: update?.latestVersionCode.asIntOrNull()
                    ?: root.intField("latest_version_code"),
                updateUrl = android?.url?.takeIf { it.isNotBlank() } ?: android?.marketLink ?: update?.url ?: updateLinks.firstOrNull()?.marketLink,
                message = android?.message ?: update?.message,
                directApkUrl = android?.directLink?.takeIf { it.isNotBlank() } ?: directApkLink,
                changelog = android?.changesLog
                    ?: android?.changelog
                    ?: update?.general?.latestVersionChanges,
                androidLinks = updateLinks
            ),
            featureFlags = toFeatureFlags(dto, root),
            bottomTabs = toBottomTabs(dto.bottomNavigation.orEmpty()),
            paymentMethods = toDomain(dto.paymentMethods),
            currencyUnit = root.objectField("currency_unit")?.stringField("name"),
            supportPhone = dto.supportPhone ?: root.stringField("support_phone"),
            deliveryIntervalsJson = dto.deliveryIntervals.toJsonStringOrNull(),
            sendingMethodsJson = dto.sendingMethod.toJsonStringOrNull(),
            rawConfigJson = root.toJsonStringOrNull(),
            loadedAtEpochMillis = System.currentTimeMillis(),
            contactUsSubjects = dto.contactUsSubjectsRoot
                ?: root.listStringField("contact_us_subjects"),
            profileItems = dto.profileItemsRoot
                ?.mapNotNull { item ->
                    val type = item.type?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                    // Profile items whose type is null or blank are skipped, and a missing title
                    // becomes an empty string; the raw-config path below applies the same rule to
                    // a missing type.
                    ProfileMenuItem(type = type, title = item.title.orEmpty())
                }
                ?: root.listObjectField("profile_items").mapNotNull { item ->
                    ProfileMenuItem(
                        type = item.stringField("type") ?: return@mapNotNull null,
                        title = item.stringField("title").orEmpty()
                    )
                },
            sortOptions = root.objectField("sort_options").listOrMapObjectField("products")
                .mapNotNull { item ->
                    SortOption(
                        field = item.stringField("field") ?: return@mapNotNull null,
                        label = item.stringField("label").orEmpty(),
                        order = item.stringField("order").orEmpty()
                    )
                },
            unreadNotificationsCount = dto.unreadNotificationsCount.asIntOrNull() ?: 0
        )
    }

    /**
     * Flags from the raw config's feature_flags object are added first and then the DTO's
     * featureFlags, so a key present in both takes the DTO value.
     */
    private fun toFeatureFlags(dto: AppConfigDto, root: JsonObject?): FeatureFlags {
        val flags = buildMap {
            putAll(root.objectField("feature_flags")?.toBooleanMap().orEmpty())
            putAll(dto.featureFlags?.toBooleanMap().orEmpty())
        }
        return FeatureFlags(
            guestsAreAllowed = dto.guestsAreAllowed.asBoolean(),
            userLoggedIn = dto.userLogin.asBoolean(),
            userRegistered = dto.isRegistered.asBoolean(),
            showSearchBox = root.booleanField(arrayOf("show_search_box")),
            showDateTime = dto.showDateTime.asBoolean(),
            showCartButtonInProducts = root.booleanField(arrayOf("show_cart_button_in_products")),
            showProductLinkInsteadBasket = dto.showProductLinkInsteadBasket.asBoolean(),
            values = flags
        )
    }

    /**
     * Converts each of the three payment switches with asBoolean, whether the DTO is present or
     * null.
     */
    private fun toDomain(dto: PaymentMethodsDto?): PaymentMethods =
        PaymentMethods(
            onlinePay = dto?.onlinePay.asBoolean(),
            localPay = dto?.localPay.asBoolean(),
            walletPay = dto?.walletPay.asBoolean()
        )

    /**
     * Tabs whose type has no route are dropped. A missing order falls back to the item's position
     * in the input list, and because sortedBy is stable, tabs with the same order keep their input
     * order. Example: types [home, foo, cart] with no orders give home(0) and cart(2).
     */
    private fun toBottomTabs(items: List<BottomNavigationDto>): List<BottomTab> =
        items.mapIndexedNotNull { index, item ->
            val type = item.type.orEmpty()
            // An unknown or missing type maps to no route, so that item is left out of the result.
            val route = toRoute(type) ?: return@mapIndexedNotNull null
            BottomTab(
                title = item.title.orEmpty(),
                type = type,
                route = route,
                order = item.order ?: index,
                enabled = item.enabled.asBoolean(true)
            )
        }.sortedBy { it.order }

    // Maps a backend tab type to its navigation route; unknown types are dropped
    private fun toRoute(type: String): String? = when (type) {
        "home" -> "home"
        "orders" -> "orders"
        "product_category" -> "categories"
        "markets" -> "special-markets"
        "basket" -> "cart"
        "profile" -> "profile"
        "blog" -> "blog"
        "map" -> "markets/location"
        "wallet" -> "profile/wallet"
        "support" -> "profile/support"
        "notifications" -> "notifications"
        "brand" -> "brands"
        "favorites" -> "favorites"
        "search" -> "search"
        "checkout" -> "checkout"
        else -> null
    }

    /**
     * Prefers the id inside a nested project_type object and otherwise reads a flat integer field;
     * the result picks the AppMode.
     */
    private fun resolveProjectTypeId(root: JsonObject?): Int? =
        root.objectField("project_type")?.intField("id")
            ?: root.intField("project_type_id", "project_type")

    /**
     * Maintenance is on if the maintenance object marks it on under any of its keys or if the
     * separate maintenanceMode flag is set. The message comes from the object first and from
     * maintenanceMessage second.
     */
    private fun toMaintenanceConfig(dto: AppConfigDto): MaintenanceConfig {
        // A maintenance value that is not a JSON object is treated as absent.
        val maintenance = dto.maintenance as? JsonObject
        val enabled = maintenance.booleanField(arrayOf("enabled", "is_active", "status")) ||
            dto.maintenanceMode.asBoolean()
        return MaintenanceConfig(
            enabled = enabled,
            message = maintenance.stringField("message", "user_message", "title")
                ?: dto.maintenanceMessage
        )
    }

    /**
     * Returns null for a blank or missing link, which is how mapNotNullTo drops such entries;
     * title falls back to marketTitle.
     */
    private fun AppMarketLinkDto.toDomain(): AppMarketLink? {
        val link = marketLink?.takeIf { it.isNotBlank() } ?: return null
        return AppMarketLink(
            title = title ?: marketTitle,
            marketLink = link,
            marketLogoUrl = marketLogo
        )
    }

    /**
     * Encodes with the injected Json, so its settings decide the output format; a null element
     * yields null rather than a JSON string.
     */
    private fun JsonElement?.toJsonStringOrNull(): String? =
        this?.let { json.encodeToString(JsonElement.serializer(), it) }

    private companion object {
        /**
         * Used when applicationTitle is null, empty or only whitespace.
         */
        const val DEFAULT_APP_TITLE = "IMIS"
    }
}
