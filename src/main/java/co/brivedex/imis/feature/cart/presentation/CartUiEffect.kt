/*
 * One-shot cart screen outcomes: go to checkout with a note and a Long payable amount, block an
 * offline checkout, or show an error message.
 */
package co.brivedex.imis.feature.cart.presentation

sealed interface CartUiEffect {
    data class NavigateToCheckout(val note: String, val payable: Long) : CartUiEffect
    data object OfflineCheckoutBlocked : CartUiEffect
    data class ShowError(val message: String) : CartUiEffect
}
