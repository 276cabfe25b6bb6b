/*
 * Describes the app configuration payload that kotlinx.serialization decodes from a remote JSON
 * object. Every property is nullable and defaults to null, so a key absent from the response
 * decodes to null instead of failing. Most flags, such as maintenance_mode, are kept as raw
 * JsonElement values, which leaves reading them as a boolean, number or string to later code.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Keys are matched by SerialName, so profile_items fills profileItemsRoot and contact_us_subjects
 * fills contactUsSubjectsRoot. Properties without SerialName, such as favicon, config, maintenance
 * and update, use their Kotlin names as JSON keys.
 */
@Serializable
data class AppConfigDto(
    @SerialName("application_title") val applicationTitle: String? = null,
    @SerialName("application_logo") val applicationLogo: String? = null,
    val favicon: String? = null,
    val config: JsonObject? = null,
    @SerialName("bottom_navigation") val bottomNavigation: List<BottomNavigationDto>? = null,
    @SerialName("payment_methods") val paymentMethods: PaymentMethodsDto? = null,
    @SerialName("delivery_intervals") val deliveryIntervals: JsonElement? = null,
    @SerialName("sending_method") val sendingMethod: JsonElement? = null,
    @SerialName("guests_are_allowed") val guestsAreAllowed: JsonElement? = null,
    @SerialName("user_login") val userLogin: JsonElement? = null,
    @SerialName("is_registered") val isRegistered: JsonElement? = null,
    @SerialName("show_date_time") val showDateTime: JsonElement? = null,
    @SerialName("show_product_link_instead_basket") val showProductLinkInsteadBasket: JsonElement? = null,
    @SerialName("support_phone") val supportPhone: String? = null,
    val maintenance: JsonElement? = null,
    @SerialName("maintenance_mode") val maintenanceMode: JsonElement? = null,
    @SerialName("maintenance_message") val maintenanceMessage: String? = null,
    @SerialName("feature_flags") val featureFlags: JsonObject? = null,
    val update: UpdateDto? = null,
    @SerialName("profile_items") val profileItemsRoot: List<ProfileItemDto>? = null,
    @SerialName("contact_us_subjects") val contactUsSubjectsRoot: List<String>? = null,
    @SerialName("notification_is_enabled") val notificationIsEnabled: JsonElement? = null,
    @SerialName("unread_notifications_count") val unreadNotificationsCount: JsonElement? = null,
)
