/*
 * One-off outcomes of the address form: a successful save or an error message.
 */
package co.brivedex.imis.feature.addresses.presentation

sealed interface AddressFormUiEffect {
    data object SavedSuccessfully : AddressFormUiEffect
    data class ShowError(val message: String) : AddressFormUiEffect
}
