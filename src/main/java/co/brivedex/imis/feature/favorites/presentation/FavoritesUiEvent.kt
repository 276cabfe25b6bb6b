package co.brivedex.imis.feature.favorites.presentation

import co.brivedex.imis.core.model.product.Product

/**
 * Inputs from the Favorites screen to [FavoritesViewModel]. Product and market ids are server ids;
 * variety ids are the packed ids of the open product's varieties.
 */
sealed interface FavoritesUiEvent {
    data class ProductClicked(val productId: Int) : FavoritesUiEvent

    /** The heart on a bookmarked product; removes the bookmark. */
    data class ToggleFavoriteClicked(val productId: Int) : FavoritesUiEvent

    /** The remove action confirmed in the bottom sheet. */
    data class ConfirmRemoveBookmark(val productId: Int) : FavoritesUiEvent

    data class AddToCartClicked(val product: Product) : FavoritesUiEvent
    data class IncrementProductInCart(val product: Product) : FavoritesUiEvent
    data class DecrementProductInCart(val productId: Int) : FavoritesUiEvent
    data class RemoveProductFromCart(val productId: Int) : FavoritesUiEvent

    data object DismissVariantDialog : FavoritesUiEvent
    data class VariantSelected(val varietyId: Int) : FavoritesUiEvent
    data class IncrementVariant(val varietyId: Int) : FavoritesUiEvent
    data class DecrementVariant(val varietyId: Int) : FavoritesUiEvent
    data class DeleteVariant(val varietyId: Int) : FavoritesUiEvent
    data object ProceedToCheckoutClicked : FavoritesUiEvent

    data object RefreshMarkets : FavoritesUiEvent
    data class MarketClicked(val marketId: Int) : FavoritesUiEvent
    data class ConfirmRemoveFavoriteMarket(val marketId: Int) : FavoritesUiEvent
}
