package co.brivedex.imis.core.config.data.mapper

import co.brivedex.imis.core.config.data.local.AppConfigCache
import co.brivedex.imis.core.config.data.local.AppMarketLinkCache
import co.brivedex.imis.core.config.data.local.BottomTabCache
import co.brivedex.imis.core.config.data.local.FeatureFlagsCache
import co.brivedex.imis.core.config.data.local.MaintenanceCache
import co.brivedex.imis.core.config.data.local.PaymentMethodsCache
import co.brivedex.imis.core.config.data.local.ProfileMenuItemCache
import co.brivedex.imis.core.config.data.local.SortOptionCache
import co.brivedex.imis.core.config.data.local.UpdatePolicyCache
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

/**
 * Builds the cache record field by field. The app mode is the one value stored in a different
 * shape, as its backend id rather than the enum itself.
 */
internal fun AppConfig.toCache(): AppConfigCache {
    return AppConfigCache(
        applicationTitle = applicationTitle,
        applicationLogoUrl = applicationLogoUrl,
        faviconUrl = faviconUrl,
        appModeId = appMode.backendId,
        maintenance = maintenance.toCache(),
        updatePolicy = updatePolicy.toCache(),
        featureFlags = featureFlags.toCache(),
        bottomTabs = bottomTabs.map { it.toCache() },
        paymentMethods = paymentMethods.toCache(),
        currencyUnit = currencyUnit,
        supportPhone = supportPhone,
        deliveryIntervalsJson = deliveryIntervalsJson,
        sendingMethodsJson = sendingMethodsJson,
        rawConfigJson = rawConfigJson,
        loadedAtEpochMillis = loadedAtEpochMillis,
        contactUsSubjects = contactUsSubjects,
        profileItems = profileItems.map {
            ProfileMenuItemCache(
                type = it.type,
                title = it.title
            )
        },
        sortOptions = sortOptions.map {
            SortOptionCache(
                label = it.label,
                field = it.field,
                order = it.order
            )
        },
        unreadNotificationsCount = unreadNotificationsCount,
    )
}

/**
 * Reverses toCache. The restored appMode depends on AppMode.fromBackendId recognizing the stored
 * id. The JSON strings, such as rawConfigJson, deliveryIntervalsJson and sendingMethodsJson, are
 * handed back unparsed, exactly as stored.
 */
internal fun AppConfigCache.toDomain(): AppConfig {
    return AppConfig(
        applicationTitle = applicationTitle,
        applicationLogoUrl = applicationLogoUrl,
        faviconUrl = faviconUrl,
        appMode = AppMode.fromBackendId(appModeId),
        maintenance = maintenance.toDomain(),
        updatePolicy = updatePolicy.toDomain(),
        featureFlags = featureFlags.toDomain(),
        bottomTabs = bottomTabs.map { it.toDomain() },
        paymentMethods = paymentMethods.toDomain(),
        currencyUnit = currencyUnit,
        supportPhone = supportPhone,
        deliveryIntervalsJson = deliveryIntervalsJson,
        sendingMethodsJson = sendingMethodsJson,
        rawConfigJson = rawConfigJson,
        loadedAtEpochMillis = loadedAtEpochMillis,
        contactUsSubjects = contactUsSubjects,
        profileItems = profileItems.map { it.toDomain() },
        sortOptions = sortOptions.map {
            // Sort options have no helper in either direction; label, field and order are copied
            // inline, and the cached list order is kept.
            SortOption(
                label = it.label,
                field = it.field,
                order = it.order
            )
        },
        unreadNotificationsCount = unreadNotificationsCount,
    )
}

/**
 * Copies the enabled flag and message unchanged.
 */
private fun MaintenanceConfig.toCache(): MaintenanceCache {
    return MaintenanceCache(
        enabled = enabled,
        message = message
    )
}

private fun ProfileMenuItemCache.toDomain(): ProfileMenuItem {
    return ProfileMenuItem(
        type = type,
        title = title
    )
}

private fun MaintenanceCache.toDomain(): MaintenanceConfig {
    return MaintenanceConfig(
        enabled = enabled,
        message = message
    )
}

/**
 * Version codes, URLs, message and changelog are copied as they are, with no checks. Each entry of
 * androidLinks goes through AppMarketLink.toCache, keeping the list order.
 */
private fun UpdatePolicy.toCache(): UpdatePolicyCache {
    return UpdatePolicyCache(
        forceUpdate = forceUpdate,
        minimumSupportedVersionCode = minimumSupportedVersionCode,
        latestVersionCode = latestVersionCode,
        updateUrl = updateUrl,
        message = message,
        directApkUrl = directApkUrl,
        changelog = changelog,
        androidLinks = androidLinks.map { it.toCache() }
    )
}

/**
 * Mirror of UpdatePolicy.toCache, field for field, so a policy survives the round trip unchanged.
 */
private fun UpdatePolicyCache.toDomain(): UpdatePolicy {
    return UpdatePolicy(
        forceUpdate = forceUpdate,
        minimumSupportedVersionCode = minimumSupportedVersionCode,
        latestVersionCode = latestVersionCode,
        updateUrl = updateUrl,
        message = message,
        directApkUrl = directApkUrl,
        changelog = changelog,
        androidLinks = androidLinks.map { it.toDomain() }
    )
}

/**
 * Converts a single market entry of the update policy's androidLinks list.
 */
private fun AppMarketLink.toCache(): AppMarketLinkCache {
    return AppMarketLinkCache(
        title = title,
        marketLink = marketLink,
        marketLogoUrl = marketLogoUrl
    )
}

private fun AppMarketLinkCache.toDomain(): AppMarketLink {
    return AppMarketLink(
        title = title,
        marketLink = marketLink,
        marketLogoUrl = marketLogoUrl
    )
}

/**
 * Every flag is copied one to one. values is passed through as a whole, without per-entry
 * conversion.
 */
private fun FeatureFlags.toCache(): FeatureFlagsCache {
    return FeatureFlagsCache(
        guestsAreAllowed = guestsAreAllowed,
        userLoggedIn = userLoggedIn,
        userRegistered = userRegistered,
        showSearchBox = showSearchBox,
        showDateTime = showDateTime,
        showCartButtonInProducts = showCartButtonInProducts,
        showProductLinkInsteadBasket = showProductLinkInsteadBasket,
        values = values
    )
}

/**
 * Mirror of FeatureFlags.toCache; a flag added on one side must be added here too.
 */
private fun FeatureFlagsCache.toDomain(): FeatureFlags {
    return FeatureFlags(
        guestsAreAllowed = guestsAreAllowed,
        userLoggedIn = userLoggedIn,
        userRegistered = userRegistered,
        showSearchBox = showSearchBox,
        showDateTime = showDateTime,
        showCartButtonInProducts = showCartButtonInProducts,
        showProductLinkInsteadBasket = showProductLinkInsteadBasket,
        values = values
    )
}

/**
 * order and enabled are copied as stored. The tab list is neither sorted by order nor filtered by
 * enabled in these mappers.
 */
private fun BottomTab.toCache(): BottomTabCache {
    return BottomTabCache(
        title = title,
        type = type,
        route = route,
        order = order,
        enabled = enabled
    )
}

private fun BottomTabCache.toDomain(): BottomTab {
    return BottomTab(
        title = title,
        type = type,
        route = route,
        order = order,
        enabled = enabled
    )
}

private fun PaymentMethods.toCache(): PaymentMethodsCache {
    return PaymentMethodsCache(
        onlinePay = onlinePay,
        localPay = localPay,
        walletPay = walletPay
    )
}

private fun PaymentMethodsCache.toDomain(): PaymentMethods {
    return PaymentMethods(
        onlinePay = onlinePay,
        localPay = localPay,
        walletPay = walletPay
    )
}
