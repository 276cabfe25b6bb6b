package co.brivedex.imis.core.config.domain

/**
 * Domain-level representation of the application configuration.
 */
data class AppConfig(
    /** Display name of the application. */
    val applicationTitle: String,
    /** URL to the app logo image, if provided by the backend. */
    val applicationLogoUrl: String?,
    /** URL to the favicon, if provided. */
    val faviconUrl: String?,
    /** Application operation mode. */
    val appMode: AppMode,
    /** Maintenance mode configuration. */
    val maintenance: MaintenanceConfig,
    /** Update policy configuration from the backend. */
    val updatePolicy: UpdatePolicy,
    /** Feature flags that enable or disable capabilities at runtime. */
    val featureFlags: FeatureFlags,
    /** Bottom tab navigation items. */
    val bottomTabs: List<BottomTab>,
    /** Available payment methods. */
    val paymentMethods: PaymentMethods,
    /** The currency unit in which the app operates. */
    val currencyUnit: String?,
    /** Customer support phone number. */
    val supportPhone: String?,
    /** Delivery interval configuration as JSON, if provided by backend. */
    val deliveryIntervalsJson: String?,
    /** Sending methods configuration as JSON, if provided by backend. */
    val sendingMethodsJson: String?,
    /** Full raw config JSON, preserved for convenience. */
    val rawConfigJson: String?,
    /** Timestamp (epoch ms) when this config was loaded. */
    val loadedAtEpochMillis: Long,

    val contactUsSubjects: List<String> = emptyList(),
    val profileItems: List<ProfileMenuItem> = emptyList(),
    val sortOptions: List<SortOption> = emptyList(),
    val unreadNotificationsCount: Int = 0,
)
