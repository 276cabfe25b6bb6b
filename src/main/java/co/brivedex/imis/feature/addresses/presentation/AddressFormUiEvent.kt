/*
 * Lists every action the address form screen can report: field edits, region picks, location
 * input, and opening, closing and confirming the save sheet.
 */
package co.brivedex.imis.feature.addresses.presentation

/**
 * User actions on the address form, handled by AddressFormViewModel.onEvent.
 */
sealed interface AddressFormUiEvent {
    /**
     * The id is nullable because the address book opens the form both with an id, to edit, and
     * without one, for a new address.
     */
    data class Load(val addressId: Int?) : AddressFormUiEvent
    data class TitleChanged(val value: String) : AddressFormUiEvent
    data class ReceiverNameChanged(val value: String) : AddressFormUiEvent
    data class ReceiverPhoneChanged(val value: String) : AddressFormUiEvent
    data class FullAddressChanged(val value: String) : AddressFormUiEvent
    data class PostalCodeChanged(val value: String) : AddressFormUiEvent
    /**
     * The screen sends both id and name taken from the picked Region.
     */
    data class ProvinceSelected(val id: Int, val name: String) : AddressFormUiEvent
    data class CitySelected(val id: Int, val name: String) : AddressFormUiEvent
    data class LocationPicked(val lat: Double, val lng: Double) : AddressFormUiEvent
    data object UseDeviceLocation : AddressFormUiEvent
    /**
     * The screen sends this from its confirm button, and Save from inside the sheet.
     */
    data object ShowSaveSheet : AddressFormUiEvent
    data object DismissSaveSheet : AddressFormUiEvent
    data object Save : AddressFormUiEvent
    data object DismissError : AddressFormUiEvent
}
