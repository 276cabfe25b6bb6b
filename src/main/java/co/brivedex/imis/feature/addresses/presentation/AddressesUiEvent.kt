/*
 * Lists the actions on the address book screen, covering loading, adding, editing, deleting and
 * picking addresses.
 */
package co.brivedex.imis.feature.addresses.presentation

import co.brivedex.imis.core.model.address.Address

/**
 * User actions on the address book, handled by AddressesViewModel.onEvent.
 */
sealed interface AddressesUiEvent {
    data object Load : AddressesUiEvent
    data object AddNewAddress : AddressesUiEvent
    data class EditAddress(val addressId: Int) : AddressesUiEvent
    data class DeleteAddress(val addressId: Int) : AddressesUiEvent
    /**
     * Carries the whole Address, which AddressesUiEffect.AddressSelected hands on.
     */
    data class SelectAddress(val address: Address) : AddressesUiEvent
    data object DismissError : AddressesUiEvent
}
