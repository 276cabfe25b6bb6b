package co.brivedex.imis.feature.favorites.presentation

import androidx.annotation.StringRes

/**
 * One-time Favorites actions, each handled once by FavoritesRoute.
 */
sealed interface FavoritesUiEffect {
    data class NavigateToProductDetail(val productId: Int) : FavoritesUiEffect
    data class NavigateToMarketDetail(val marketId: Int) : FavoritesUiEffect
    data class ShowError(val message: String) : FavoritesUiEffect

    /** A null or blank [message] shows [fallbackResId] instead. */
    data class ShowMessage(val message: String?, @StringRes val fallbackResId: Int) : FavoritesUiEffect

    /** Asks the bookmark pages to reload. */
    data object RefreshBookmarks : FavoritesUiEffect
}
