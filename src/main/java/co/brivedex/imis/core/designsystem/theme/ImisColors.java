/*
 * Exposes the app's colour palette to Compose code as a singleton whose getters each take the
 * current Composer. Most getters hand one fixed colour resource id to g_2.h. getBrand and
 * getOnBrand first read the dark-theme flag and pick a night or a day resource id. The derived
 * getters feed getBrand's result, and often the same flag, into BrandColors to compute the
 * remaining brand shades. The flag comes from the composition local exposed by ImisThemeKt, so
 * each getter reflects whatever value that local holds at the call site.
 */
package co.brivedex.imis.core.designsystem.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import v0.g_2;

public final class ImisColors {

    public static final int $stable;

    /**
     * The single shared instance, created in the static block; the private constructor makes this
     * the only way to reach the getters.
     */
    public static final ImisColors INSTANCE;

    /**
     * Reads the Boolean held by the composition local from ImisThemeKt.getLocalIsDarkTheme. The
     * cast assumes the composer is a ComposerImpl, and a null value in the local would throw when
     * unboxed to boolean.
     */
    private boolean isDark(Composer composer, int i) {
        return (Boolean) ((ComposerImpl) composer).consume(ImisThemeKt.getLocalIsDarkTheme());
    }

    // ── Brand family ───────────────────────────────────────────────────

    public long getBrand(Composer $composer, int $changed) {
        // Chooses brand_primary_night when the dark flag is set and brand_primary otherwise, then
        // resolves it through g_2.h; this value is the base for every BrandColors-derived getter
        // below. The mask 14 (binary 1110) keeps bits 1 to 3 of $changed, so 0x37 is passed on as
        // 6.
        return g_2.h($composer, (isDark($composer, ($changed & 14)) ? co.brivedex.imis.core.designsystem.R.color.brand_primary_night : co.brivedex.imis.core.designsystem.R.color.brand_primary));
    }

    public long getBrandSecondary(Composer $composer, int $changed) {
        // getBrand and isDark are called separately, but both read the same composition local, so
        // the brand and the flag handed to BrandColors agree. In dark theme the fraction is 0.72
        // against the dark surface; in light theme it is 0.14 with the light surface first.
        return BrandColors.INSTANCE.secondary_5vOe2sY(getBrand($composer, ($changed & 14)), isDark($composer, ($changed & 14)));
    }

    public long getOnBrand(Composer $composer, int $changed) {
        // Uses the same night/day switch as getBrand, but on the on-primary resource pair.
        return g_2.h($composer, (isDark($composer, ($changed & 14)) ? co.brivedex.imis.core.designsystem.R.color.brand_on_primary_night : co.brivedex.imis.core.designsystem.R.color.brand_on_primary));
    }

    public long getStateSuccess(Composer $composer, int $changed) {
        // Makes no light or dark choice of its own: the same resource id is passed in both themes,
        // as in every getter that calls g_2.h with a single id.
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.state_success);
    }

    public long getStateSuccessAlt(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.state_success_alt);
    }

    public long getStatePrimaryContainer(Composer $composer, int $changed) {
        // Delegates to primaryContainer_5vOe2sY with the current brand and theme flag, so the
        // fraction is 0.78 in dark theme and 0.18 in light.
        return BrandColors.INSTANCE.primaryContainer_5vOe2sY(getBrand($composer, ($changed & 14)), isDark($composer, ($changed & 14)));
    }

    public long getOnBrandSecondary(Composer $composer, int $changed) {
        // Unlike the other derived getters, this pairs the brand with the light surface in dark
        // theme (0.72) but with q.b in light theme (0.62).
        return BrandColors.INSTANCE.onSecondary_5vOe2sY(getBrand($composer, ($changed & 14)), isDark($composer, ($changed & 14)));
    }

    public long getStateGreyIcon(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.state_grey_icon);
    }

    public long getStateError(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.state_error);
    }

    public long getStateErrorDark(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.state_error_dark);
    }

    public long getStatePrimaryDisabled(Composer $composer, int $changed) {
        // Disabled brand shade from primaryDisabled_5vOe2sY, using a fraction of 0.55 in dark
        // theme and 0.45 in light.
        return BrandColors.INSTANCE.primaryDisabled_5vOe2sY(getBrand($composer, ($changed & 14)), isDark($composer, ($changed & 14)));
    }

    public long getBrandAmazing(Composer $composer, int $changed) {
        // The fixed accent colours in this group have no night switch in code; only getBrand and
        // getOnBrand choose between resource ids by theme.
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.brand_amazing);
    }

    public long getBrandOrange(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.brand_orange);
    }

    public long getBrandYellow(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.brand_yellow);
    }

    public long getBrandGreen(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.brand_green);
    }

    public long getBrandRed(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.brand_red);
    }

    // ── Neutral surfaces ───────────────────────────────────────────────

    public long getSurfacePage(Composer $composer, int $changed) {
        // Each neutral surface getter maps to exactly one resource id and never consults the theme
        // flag.
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_page);
    }

    public long getSurfaceWhite(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_white);
    }

    public long getSurfaceDark(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_dark);
    }

    public long getSurfaceLight(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_light);
    }

    public long getSurfaceLightest(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_lightest);
    }

    public long getSurfaceBrandLogo(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_brand_logo);
    }

    public long getSurfacePill(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_pill);
    }

    public long getSurfaceOutline(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_outline);
    }

    public long getSurfaceOutlineVariant(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_outline_variant);
    }

    public long getSurfaceVariant(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.surface_variant);
    }

    public long getOnSurfaceVariant(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.on_surface_variant);
    }

    // ── Text ramp ──────────────────────────────────────────────────────

    public long getTextH1(Composer $composer, int $changed) {
        // The text ramp follows the same pattern, with one fixed resource id per getter and no
        // derived values.
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_h1);
    }

    public long getTextH2(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_h2);
    }

    public long getTextPrimaryTitle(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_primary_title);
    }

    public long getTextBody(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_body);
    }

    public long getTextBodyMuted(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_body_muted);
    }

    public long getTextNeutral(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_neutral);
    }

    public long getTextCaption(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_caption);
    }

    public long getTextCaptionDark(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_caption_dark);
    }

    public long getTextGrey300(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_grey_300);
    }

    public long getTextGrey400(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_grey_400);
    }

    public long getTextGrey700(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_grey_700);
    }

    public long getTextDisabled(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.text_disabled);
    }

    // ── Utility ────────────────────────────────────────────────────────

    public long getScrim(Composer $composer, int $changed) {
        // The utility getters are fixed lookups except getOverlayPrimary12, which is computed from
        // the brand.
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.scrim);
    }

    public long getSplashBackground(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.splash_background);
    }

    public long getStateGreyDisabled(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.state_grey_disabled);
    }

    public long getOverlayPrimary12(Composer $composer, int $changed) {
        // Reads only getBrand and not the theme flag, so it changes with the theme only through
        // the brand resource. It returns the same value as getM3SurfaceTint, because both
        // BrandColors methods make an identical q.b(0.12F, brand) call.
        return BrandColors.INSTANCE.overlay12_l2rxGTc(getBrand($composer, ($changed & 14)));
    }

    // ── M3 slots ───────────────────────────────────────────────────────

    public long getM3Tertiary(Composer $composer, int $changed) {
        // Each M3 slot in this group maps to one resource, except getInversePrimary and
        // getM3SurfaceTint, which are derived from the brand.
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.m3_tertiary);
    }

    public long getM3OnTertiary(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.m3_on_tertiary);
    }

    public long getM3TertiaryContainer(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.m3_tertiary_container);
    }

    public long getM3OnTertiaryContainer(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.m3_on_tertiary_container);
    }

    public long getM3ErrorContainer(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.m3_error_container);
    }

    public long getM3OnErrorContainer(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.m3_on_error_container);
    }

    public long getInverseSurface(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.inverse_surface);
    }

    public long getInverseOnSurface(Composer $composer, int $changed) {
        return g_2.h($composer, co.brivedex.imis.core.designsystem.R.color.inverse_on_surface);
    }

    public long getInversePrimary(Composer $composer, int $changed) {
        // In both themes, inversePrimary passes the brand first with the light surface and changes
        // only the fraction: 0.35 in dark theme and 0.55 in light.
        return BrandColors.INSTANCE.inversePrimary_5vOe2sY(getBrand($composer, ($changed & 14)), isDark($composer, ($changed & 14)));
    }

    public long getM3SurfaceTint(Composer $composer, int $changed) {
        // Gives the same result as getOverlayPrimary12 for the same brand and composer.
        return BrandColors.INSTANCE.surfaceTint_l2rxGTc(getBrand($composer, ($changed & 14)));
    }

    /**
     * Private, so INSTANCE remains the only object of this class.
     */
    private ImisColors() {}

    static {
        // Runs once when the class is loaded: it sets $stable to 0 and then creates INSTANCE.
        $stable = 0;
        INSTANCE = new ImisColors();
    }
}
