package co.brivedex.imis.feature.addresses.presentation

import eb.b_2
import fb.i_2

data class AddressFormUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val title: String = "",
    val receiverName: String = "",
    val receiverPhone: String = "",
    val fullAddress: String = "",
    val postalCode: String = "",
    val provinces: b_2 = i_2.e,
    val isLoadingProvinces: Boolean = false,
    val selectedProvinceId: Int? = null,
    val selectedProvinceName: String = "",
    val cities: b_2 = i_2.e,
    val isLoadingCities: Boolean = false,
    val selectedCityId: Int? = null,
    val selectedCityName: String = "",
    val lat: Double? = null,
    val lng: Double? = null,
    val isResolvingAddress: Boolean = false,
    val mapsEnabled: Boolean = true,
    val showSaveSheet: Boolean = false,
    val isEditMode: Boolean = false,
    val error: String? = null
) {
    /**
     * A city is always required. Coordinates are required only while maps are enabled, and then
     * both lat and lng must be set.
     */
    val canOpenSaveSheet: Boolean
        get() = selectedCityId != null && (!mapsEnabled || (lat != null && lng != null))
}
