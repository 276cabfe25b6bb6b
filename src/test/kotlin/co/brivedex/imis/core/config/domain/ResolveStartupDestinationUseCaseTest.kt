/*
 * Checks how ResolveStartupDestinationUseCase picks the first screen. Each test builds an
 * AppConfig through config, changing only the flags under test, and checks the StartupDestination
 * returned for a signed-in or signed-out user. Together the tests fix the precedence: maintenance,
 * then a mandatory update, then an optional one, then the sign-in gate. An optional update
 * carries, as continueTo, the destination that would have been chosen without it.
 */
package co.brivedex.imis.core.config.domain

import co.brivedex.imis.core.network.config.NetworkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The startup decision order: maintenance, forced update, optional update, then sign-in.
 */
class ResolveStartupDestinationUseCaseTest {

    /**
     * The version code 21010001 here is the installed version in these tests. A minimum of
     * 21010002 is above it, so the update is mandatory; a latest of 21010001 equals it, so there
     * is no update.
     */
    private val useCase = ResolveStartupDestinationUseCase(
        NetworkConfig("https://shopapp.example/imis/api/", "shopapp", "0.0.1", 21010001, "fa"),
    )

    /**
     * The defaults describe an open shop with no update data and a registered, logged-in user for
     * whom guests are allowed, so each test flips only one or two arguments. The other fields hold
     * fixed values that no test varies.
     */
    private fun config(
        maintenance: Boolean = false,
        forceUpdate: Boolean = false,
        minimum: Int? = null,
        latest: Int? = null,
        guestsAllowed: Boolean = true,
        userLoggedIn: Boolean = true,
        userRegistered: Boolean = true,
    ) = AppConfig(
        applicationTitle = "Shop",
        applicationLogoUrl = null,
        faviconUrl = null,
        appMode = AppMode.entries.first(),
        maintenance = MaintenanceConfig(enabled = maintenance, message = "later"),
        updatePolicy = UpdatePolicy(
            forceUpdate = forceUpdate,
            minimumSupportedVersionCode = minimum,
            latestVersionCode = latest,
            updateUrl = "https://shopapp.example/app",
            message = null,
            directApkUrl = null,
            changelog = null,
            androidLinks = emptyList(),
        ),
        featureFlags = FeatureFlags(
            guestsAreAllowed = guestsAllowed,
            userLoggedIn = userLoggedIn,
            userRegistered = userRegistered,
            showSearchBox = true,
            showDateTime = false,
            showCartButtonInProducts = true,
            showProductLinkInsteadBasket = false,
            values = emptyMap(),
        ),
        bottomTabs = emptyList(),
        paymentMethods = PaymentMethods(onlinePay = true, localPay = true, walletPay = false),
        currencyUnit = null,
        supportPhone = null,
        deliveryIntervalsJson = null,
        sendingMethodsJson = null,
        rawConfigJson = null,
        loadedAtEpochMillis = 0L,
    )

    @Test
    fun maintenanceWinsOverForcedUpdateAndSignIn() {
        // Maintenance, a forced update and a required sign-in are all set at once, yet the result
        // is Maintenance, carrying the helper's message "later".
        val result = useCase(config(maintenance = true, forceUpdate = true, guestsAllowed = false), isSignedIn = false)
        assertEquals(StartupDestination.Maintenance("later"), result)
    }

    @Test
    fun minimumAboveInstalledVersionForcesUpdateWithoutContinue() {
        // Skipping is asked for but does not apply, because the update is mandatory; continueTo is
        // null, so there is nothing to go on to.
        val result = useCase(config(minimum = 21010002), isSignedIn = true, skipOptionalUpdate = true)
        assertTrue(result is StartupDestination.AppUpdate)
        result as StartupDestination.AppUpdate
        assertTrue(result.mandatory)
        assertEquals(null, result.continueTo)
    }

    @Test
    fun newerLatestVersionOffersOptionalUpdateUnlessSkipped() {
        // Without the update, a signed-out user with guests refused goes to AuthRequired. The
        // update offered for latest 21010005 keeps that as continueTo, and skipping the update
        // yields it directly.
        val guestsNotAllowed = config(latest = 21010005, guestsAllowed = false)
        val offered = useCase(guestsNotAllowed, isSignedIn = false) as StartupDestination.AppUpdate
        assertEquals(false, offered.mandatory)
        assertEquals(StartupDestination.AuthRequired, offered.continueTo)
        assertEquals(StartupDestination.AuthRequired, useCase(guestsNotAllowed, isSignedIn = false, skipOptionalUpdate = true))
        // Same version as installed is no update.
        assertEquals(StartupDestination.Home, useCase(config(latest = 21010001), isSignedIn = true))
    }

    @Test
    fun signInIsRequiredOnlyWhenGuestsAreNotAllowed() {
        // The gate applies only when guests are refused. Even a signed-in user is then sent to
        // sign in unless userRegistered and userLoggedIn are both true.
        assertEquals(StartupDestination.Home, useCase(config(guestsAllowed = true), isSignedIn = false))
        assertEquals(StartupDestination.Home, useCase(config(guestsAllowed = false), isSignedIn = true))
        assertEquals(StartupDestination.AuthRequired, useCase(config(guestsAllowed = false), isSignedIn = false))
        assertEquals(StartupDestination.AuthRequired, useCase(config(guestsAllowed = false, userRegistered = false), isSignedIn = true))
        assertEquals(StartupDestination.AuthRequired, useCase(config(guestsAllowed = false, userLoggedIn = false), isSignedIn = true))
    }
}
