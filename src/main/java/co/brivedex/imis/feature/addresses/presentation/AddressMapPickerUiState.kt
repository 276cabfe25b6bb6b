/*
 * Map picker state: the device coordinates once found, and a locating flag.
 */
package co.brivedex.imis.feature.addresses.presentation

data class AddressMapPickerUiState(
    val myLocationLat: Double? = null,
    val myLocationLng: Double? = null,
    val isLocating: Boolean = false
)
