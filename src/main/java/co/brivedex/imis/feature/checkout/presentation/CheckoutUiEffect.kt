package co.brivedex.imis.feature.checkout.presentation

/**
 * One-time checkout actions. NavigateToPayment carries the choices read when Continue was handled.
 */
sealed interface CheckoutUiEffect {
    data class NavigateToPayment(
        val addressId: Int,
        val sendingMethodId: Int,
        /** Delivery time label, or null when no day and slot are chosen. */
        val shipDateTime: String?,
        /** Null when the note is blank. */
        val userNote: String?,
    ) : CheckoutUiEffect

    data object NavigateToAddresses : CheckoutUiEffect
    data class ShowError(val message: String) : CheckoutUiEffect
}
