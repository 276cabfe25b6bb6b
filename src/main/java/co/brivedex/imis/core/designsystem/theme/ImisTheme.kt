/*
 * Builds the app's Material 3 theme from the system night-mode flag. ImisTheme reads the current
 * Configuration and derives one boolean from it. It publishes that boolean through
 * LocalIsDarkTheme and passes it to imisColorScheme, which maps ImisColors entries onto the
 * ColorScheme roles it lists. Typography and shapes come from imisTypography and imisShapes, which
 * take no mode argument.
 */
package co.brivedex.imis.core.designsystem.theme

import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

/** Whether the system UI mode is currently dark; provided by [ImisTheme]. */
val LocalIsDarkTheme = staticCompositionLocalOf { false }

/**
 * Root theme composable.
 *
 * Resolves the active color scheme, shapes, and typography based on the
 * current system UI mode, then exposes them via [MaterialTheme].
 *
 * [LocalIsDarkTheme] is also provided.
 */
@Composable
fun ImisTheme(content: @Composable () -> Unit) {
    // uiMode packs several fields into one int, and masking with UI_MODE_NIGHT_MASK isolates the
    // night bits. Only UI_MODE_NIGHT_YES yields true, so both NO and UNDEFINED resolve to the
    // light scheme.
    val systemDark = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    // The flag is provided around MaterialTheme so that content can branch on dark mode without
    // re-reading the configuration. Outside ImisTheme the local falls back to false. Because it is
    // a static local, a change of mode recomposes everything under this provider.
    CompositionLocalProvider(LocalIsDarkTheme provides systemDark) {
        MaterialTheme(
            colorScheme = imisColorScheme(systemDark),
            typography = imisTypography(),
            shapes = imisShapes(),
            content = content,
        )
    }
}

/**
 * Each role is read from ImisColors into a local, and the same locals feed both branches. The two
 * schemes therefore differ only in onPrimaryContainer and in the defaults that darkColorScheme and
 * lightColorScheme supply for roles not passed here.
 */
@Composable
private fun imisColorScheme(darkTheme: Boolean): ColorScheme {
    val brand = ImisColors.brand
    val onBrand = ImisColors.onBrand
    val statePrimaryContainer = ImisColors.statePrimaryContainer
    // This is the only mode-dependent pick: text on the primary container uses onBrand in dark
    // mode and the brand color itself in light mode.
    val onPrimaryContainer = if (darkTheme) ImisColors.onBrand else ImisColors.brand
    val brandSecondary = ImisColors.brandSecondary
    val onBrandSecondary = ImisColors.onBrandSecondary
    val m3Tertiary = ImisColors.m3Tertiary
    val m3OnTertiary = ImisColors.m3OnTertiary
    val m3TertiaryContainer = ImisColors.m3TertiaryContainer
    val m3OnTertiaryContainer = ImisColors.m3OnTertiaryContainer
    val stateError = ImisColors.stateError
    // onError reuses surfaceWhite, so content drawn on error color matches the surface color.
    val onError = ImisColors.surfaceWhite
    val m3ErrorContainer = ImisColors.m3ErrorContainer
    val m3OnErrorContainer = ImisColors.m3OnErrorContainer
    val surfacePage = ImisColors.surfacePage
    // onBackground and onSurface share textH1, while background and surface stay distinct
    // (surfacePage versus surfaceWhite).
    val onBackground = ImisColors.textH1
    val surface = ImisColors.surfaceWhite
    val onSurface = ImisColors.textH1
    val surfaceVariant = ImisColors.surfaceVariant
    val onSurfaceVariant = ImisColors.onSurfaceVariant
    val m3SurfaceTint = ImisColors.m3SurfaceTint
    val surfaceOutline = ImisColors.surfaceOutline
    val surfaceOutlineVariant = ImisColors.surfaceOutlineVariant
    val scrim = ImisColors.scrim
    val inverseSurface = ImisColors.inverseSurface
    val inverseOnSurface = ImisColors.inverseOnSurface
    val inversePrimary = ImisColors.inversePrimary
    // Both builder calls pass the same named arguments. A role added to only one branch makes the
    // modes diverge through the other builder's default.
    return if (darkTheme) {
        darkColorScheme(
            primary = brand,
            onPrimary = onBrand,
            primaryContainer = statePrimaryContainer,
            onPrimaryContainer = onPrimaryContainer,
            inversePrimary = inversePrimary,
            secondary = brandSecondary,
            onSecondary = onBrandSecondary,
            tertiary = m3Tertiary,
            onTertiary = m3OnTertiary,
            tertiaryContainer = m3TertiaryContainer,
            onTertiaryContainer = m3OnTertiaryContainer,
            background = surfacePage,
            onBackground = onBackground,
            surface = surface,
            onSurface = onSurface,
            surfaceVariant = surfaceVariant,
            onSurfaceVariant = onSurfaceVariant,
            surfaceTint = m3SurfaceTint,
            inverseSurface = inverseSurface,
            inverseOnSurface = inverseOnSurface,
            error = stateError,
            onError = onError,
            errorContainer = m3ErrorContainer,
            onErrorContainer = m3OnErrorContainer,
            outline = surfaceOutline,
            outlineVariant = surfaceOutlineVariant,
            scrim = scrim,
        )
    } else {
        lightColorScheme(
            primary = brand,
            onPrimary = onBrand,
            primaryContainer = statePrimaryContainer,
            onPrimaryContainer = onPrimaryContainer,
            inversePrimary = inversePrimary,
            secondary = brandSecondary,
            onSecondary = onBrandSecondary,
            tertiary = m3Tertiary,
            onTertiary = m3OnTertiary,
            tertiaryContainer = m3TertiaryContainer,
            onTertiaryContainer = m3OnTertiaryContainer,
            background = surfacePage,
            onBackground = onBackground,
            surface = surface,
            onSurface = onSurface,
            surfaceVariant = surfaceVariant,
            onSurfaceVariant = onSurfaceVariant,
            surfaceTint = m3SurfaceTint,
            inverseSurface = inverseSurface,
            inverseOnSurface = inverseOnSurface,
            error = stateError,
            onError = onError,
            errorContainer = m3ErrorContainer,
            onErrorContainer = m3OnErrorContainer,
            outline = surfaceOutline,
            outlineVariant = surfaceOutlineVariant,
            scrim = scrim,
        )
    }
}
