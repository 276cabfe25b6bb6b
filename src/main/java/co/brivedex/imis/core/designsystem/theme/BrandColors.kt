package co.brivedex.imis.core.designsystem.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Derives theme colors from one brand color, combining it through lerp with a fixed surface and
 * a fraction specific to each slot.
 */
object BrandColors {

    private val lightSurface = Color(0xFFFFFFFF)

    private val darkSurface = Color(0xFF121212)

    /**
     * The dark branch passes brand first and darkSurface second. The light branch passes
     * lightSurface first and brand second. Keep each branch's order when tuning a fraction.
     */
    fun primaryContainer(brand: Color, inDarkTheme: Boolean): Color =
        if (inDarkTheme) lerp(brand, darkSurface, 0.78f) else lerp(lightSurface, brand, 0.18f)

    fun onSecondary(brand: Color, inDarkTheme: Boolean): Color =
        if (inDarkTheme) lerp(brand, lightSurface, 0.72f) else lerp(brand, Color.Black, 0.62f)

    fun secondary(brand: Color, inDarkTheme: Boolean): Color =
        if (inDarkTheme) lerp(brand, darkSurface, 0.72f) else lerp(lightSurface, brand, 0.14f)

    fun inversePrimary(brand: Color, inDarkTheme: Boolean): Color =
        if (inDarkTheme) lerp(brand, lightSurface, 0.35f) else lerp(brand, lightSurface, 0.55f)

    fun primaryDisabled(brand: Color, inDarkTheme: Boolean): Color =
        if (inDarkTheme) lerp(brand, darkSurface, 0.55f) else lerp(lightSurface, brand, 0.45f)

    // M3 surfaceTint
    fun surfaceTint(brand: Color): Color = brand.copy(alpha = 0.12f)

    /**
     * Same call and fraction as surfaceTint, so both return equal values for a given
     * brand.
     */
    fun overlay12(brand: Color): Color = brand.copy(alpha = 0.12f)
}
