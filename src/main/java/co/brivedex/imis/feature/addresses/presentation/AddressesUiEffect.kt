package co.brivedex.imis.feature.addresses.presentation

import co.brivedex.imis.core.model.address.Address

/**
 * One-off events for the address book: navigation, a chosen address and messages to show.
 */
sealed interface AddressesUiEffect {
    data object NavigateToAddressForm : AddressesUiEffect
    data class NavigateToEditForm(val addressId: Int) : AddressesUiEffect
    data class AddressSelected(val address: Address) : AddressesUiEffect
    data class ShowError(val message: String) : AddressesUiEffect
    data class ShowMessage(val message: String) : AddressesUiEffect
}
