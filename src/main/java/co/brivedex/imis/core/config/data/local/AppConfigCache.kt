package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

/**
 * Serializable snapshot of the app configuration for local caching.
 *
 * Fields without a default are required: decoding cached data that lacks any of
 * them throws.
 */
@Serializable
data class AppConfigCache(
    val applicationTitle: String,
    val applicationLogoUrl: String?,
    val faviconUrl: String?,
    val appModeId: Int?,
    val maintenance: MaintenanceCache,
    val updatePolicy: UpdatePolicyCache,
    val featureFlags: FeatureFlagsCache,
    val bottomTabs: List<BottomTabCache>,
    val paymentMethods: PaymentMethodsCache,
    val currencyUnit: String?,
    val supportPhone: String?,
    val deliveryIntervalsJson: String?,
    val sendingMethodsJson: String?,
    val rawConfigJson: String?,
    val loadedAtEpochMillis: Long,
    // Optional fields: default to empty/0 when absent from the cached data.
    val contactUsSubjects: List<String> = emptyList(),
    val profileItems: List<ProfileMenuItemCache> = emptyList(),
    val sortOptions: List<SortOptionCache> = emptyList(),
    val unreadNotificationsCount: Int = 0,
)
