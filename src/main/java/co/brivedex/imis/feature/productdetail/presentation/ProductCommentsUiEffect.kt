/*
 * Holds one-off events for the comments screen; only an error message is defined.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface ProductCommentsUiEffect {
    data class ShowError(val message: String) : ProductCommentsUiEffect
}
