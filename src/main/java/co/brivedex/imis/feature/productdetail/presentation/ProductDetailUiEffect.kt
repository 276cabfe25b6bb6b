/*
 * Closed set of product-detail effects; being sealed, a `when` over it must cover error, cart and
 * navigation cases.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface ProductDetailUiEffect {
    data class ShowError(val message: String) : ProductDetailUiEffect
    data object AddedToCart : ProductDetailUiEffect
    data object NavigateToCart : ProductDetailUiEffect
    data class NavigateToProduct(val productId: Int) : ProductDetailUiEffect
}
