/*
 * Closed set of product-detail events: load a product, change the main item's bookmark, variety,
 * quantity or cart, act on related products, dismiss an error.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface ProductDetailUiEvent {
    data class Load(val productId: Int) : ProductDetailUiEvent
    data object ToggleBookmark : ProductDetailUiEvent
    /**
     * Pairs one attribute id with one chosen string value.
     */
    data class SelectVariety(val attributeId: Int, val value: String) : ProductDetailUiEvent
    data object IncrementQty : ProductDetailUiEvent
    data object DecrementQty : ProductDetailUiEvent
    data object AddToCart : ProductDetailUiEvent
    data object RemoveFromCart : ProductDetailUiEvent
    /**
     * Related-product events carry a productId to name their target, unlike the main-item events
     * above.
     */
    data class RelatedAddToCart(val productId: Int) : ProductDetailUiEvent
    data class RelatedIncrementInCart(val productId: Int) : ProductDetailUiEvent
    data class RelatedDecrementInCart(val productId: Int) : ProductDetailUiEvent
    data class RelatedRemoveFromCart(val productId: Int) : ProductDetailUiEvent
    data class RelatedToggleFavorite(val productId: Int) : ProductDetailUiEvent
    data object DismissError : ProductDetailUiEvent
}
