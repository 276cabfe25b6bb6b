/*
 * Exposes the app's color tokens to Compose as getters on one object, each resolving its color
 * again whenever composition reads it. Most getters read one color resource. brand and onBrand
 * choose between a day and a night resource by LocalIsDarkTheme, and the derived slots pass the
 * resolved brand and that same flag to BrandColors to mix a shade. Plain resource reads never
 * consult the flag, so their day and night variants follow the Context's resource configuration.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import co.brivedex.imis.core.designsystem.R

object ImisColors {

    /**
     * The answer comes only from LocalIsDarkTheme as provided at the call site, so an override in
     * an enclosing provider affects every dark-aware getter below.
     */
    @Composable
    @ReadOnlyComposable
    private fun isDark(): Boolean = LocalIsDarkTheme.current

    // ── Brand family ───────────────────────────────────────────────────

    val brand: Color
        /**
         * With LocalIsDarkTheme true the night resource id is read, else the day one. The flag,
         * not the system night mode, picks the id, though each id still resolves through the
         * Context's own resource qualifiers.
         */
        @Composable @ReadOnlyComposable
        get() = colorResource(if (isDark()) R.color.brand_primary_night else R.color.brand_primary)

    // Reads the theme twice, once inside brand and once here. Both read the same local in
    // the same composition, so the two answers agree.
    val brandSecondary: Color
        /**
         * In light theme the result lies 14% of the way from white toward brand; in dark theme it
         * lies 72% of the way from brand toward the #121212 surface, so little brand remains.
         */
        @Composable @ReadOnlyComposable get() = BrandColors.secondary(brand, isDark())

    // Mirrors brand: the night resource in dark theme, the day resource otherwise.
    val onBrand: Color
        @Composable @ReadOnlyComposable
        get() = colorResource(if (isDark()) R.color.brand_on_primary_night else R.color.brand_on_primary)

    /**
     * Plain reads like this one ignore isDark: a dark override through LocalIsDarkTheme changes
     * brand and the brand-derived colors but not this value.
     */
    val stateSuccess: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.state_success)

    val stateSuccessAlt: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.state_success_alt)

    // The container is derived from brand, not read from a resource. See
    // BrandColors.primaryContainer for the fraction used in each theme.
    val statePrimaryContainer: Color
        /**
         * Light theme gives a color 18% of the way from white toward brand, and dark theme moves
         * brand 78% toward the dark surface, so both results land near their surface and far from
         * the full brand.
         */
        @Composable @ReadOnlyComposable get() = BrandColors.primaryContainer(brand, isDark())

    val onBrandSecondary: Color
        /**
         * Content color for brandSecondary. In light theme it darkens brand 62% toward black while
         * brandSecondary is pale, and in dark theme it lightens brand 72% toward white while
         * brandSecondary is dark, so in both themes the pair moves in opposite directions.
         */
        @Composable @ReadOnlyComposable get() = BrandColors.onSecondary(brand, isDark())

    val stateGreyIcon: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.state_grey_icon)

    val stateError: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.state_error)

    val stateErrorDark: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.state_error_dark)

    val statePrimaryDisabled: Color
        /**
         * Keeps more brand than statePrimaryContainer: 45% of the way from white toward brand in
         * light theme, and 55% from brand toward the dark surface in dark theme.
         */
        @Composable @ReadOnlyComposable get() = BrandColors.primaryDisabled(brand, isDark())

    val brandAmazing: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.brand_amazing)

    val brandOrange: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.brand_orange)

    val brandYellow: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.brand_yellow)

    val brandGreen: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.brand_green)

    val brandRed: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.brand_red)

    // ── Neutral surfaces ───────────────────────────────────────────────

    // Neutral surfaces are plain resource reads.
    val surfacePage: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_page)

    val surfaceWhite: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_white)

    val surfaceDark: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_dark)

    val surfaceLight: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_light)

    val surfaceLightest: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_lightest)

    val surfaceBrandLogo: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_brand_logo)

    val surfacePill: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_pill)

    val surfaceOutline: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_outline)

    val surfaceOutlineVariant: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_outline_variant)

    val surfaceVariant: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.surface_variant)

    val onSurfaceVariant: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.on_surface_variant)

    // ── Text ramp ──────────────────────────────────────────────────────

    val textH1: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_h1)

    val textH2: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_h2)

    val textPrimaryTitle: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_primary_title)

    val textBody: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_body)

    val textBodyMuted: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_body_muted)

    val textNeutral: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_neutral)

    val textCaption: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_caption)

    val textCaptionDark: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_caption_dark)

    val textGrey300: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_grey_300)

    val textGrey400: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_grey_400)

    val textGrey700: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_grey_700)

    val textDisabled: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.text_disabled)

    // ── Utility ────────────────────────────────────────────────────────

    val scrim: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.scrim)

    val splashBackground: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.splash_background)

    val stateGreyDisabled: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.state_grey_disabled)

    // Returns the same value as m3SurfaceTint; both pass the resolved brand and 0.12 to
    // BrandColors.
    val overlayPrimary12: Color
        @Composable @ReadOnlyComposable get() = BrandColors.overlay12(brand)

    // ── M3 slots ───────────────────────────────────────────────────────

    val m3Tertiary: Color
        /**
         * Among the M3 slots only inversePrimary and m3SurfaceTint derive from brand; the
         * tertiary, error-container and inverse-surface slots are fixed resources.
         */
        @Composable @ReadOnlyComposable get() = colorResource(R.color.m3_tertiary)

    val m3OnTertiary: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.m3_on_tertiary)

    val m3TertiaryContainer: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.m3_tertiary_container)

    val m3OnTertiaryContainer: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.m3_on_tertiary_container)

    val m3ErrorContainer: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.m3_error_container)

    val m3OnErrorContainer: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.m3_on_error_container)

    val inverseSurface: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.inverse_surface)

    val inverseOnSurface: Color
        @Composable @ReadOnlyComposable get() = colorResource(R.color.inverse_on_surface)

    val inversePrimary: Color
        /**
         * Both themes move brand toward white, 35% in dark theme and 55% in light theme, so the
         * light-theme result is the paler one.
         */
        @Composable @ReadOnlyComposable get() = BrandColors.inversePrimary(brand, isDark())

    val m3SurfaceTint: Color
        /**
         * copy keeps the brand's RGB and replaces its alpha with 0.12, so any alpha in the brand
         * resource itself is discarded, not multiplied.
         */
        @Composable @ReadOnlyComposable get() = BrandColors.surfaceTint(brand)
}
