package co.brivedex.imis.core.ui.component

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether favourites are shown; the shell provides the real answer. */
val LocalFavoritesEnabled: ProvidableCompositionLocal<Boolean> =
    staticCompositionLocalOf { favoritesEnabledDefault() }

private fun favoritesEnabledDefault(): Boolean = true

/**
 * Always true: this reads the default, not LocalFavoritesEnabled, so overriding the local does
 * not change the result.
 */
fun isFavoritesEnabled(): Boolean = favoritesEnabledDefault()
