/*
 * Immutable screen state for the address form: text fields, province and city lists with their
 * loading flags and selections, map coordinates, and save-sheet, edit and error flags.
 */
package co.brivedex.imis.feature.addresses.presentation

import co.brivedex.imis.feature.addresses.domain.model.Region
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class AddressFormUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val title: String = "",
    val receiverName: String = "",
    val receiverPhone: String = "",
    val fullAddress: String = "",
    val postalCode: String = "",
    val provinces: ImmutableList<Region> = persistentListOf(),
    val isLoadingProvinces: Boolean = false,
    val selectedProvinceId: Int? = null,
    val selectedProvinceName: String = "",
    val cities: ImmutableList<Region> = persistentListOf(),
    val isLoadingCities: Boolean = false,
    val selectedCityId: Int? = null,
    val cityQuery: String = "",
    val lat: Double? = null,
    val lng: Double? = null,
    val isGeocoding: Boolean = false,
    val mapsEnabled: Boolean = true,
    val showSaveSheet: Boolean = false,
    val isEditMode: Boolean = false,
    val errorMessage: String? = null
) {
    /**
     * True once a city is selected and, when maps are enabled, both coordinates are set. With
     * mapsEnabled false, a city alone is enough: selectedCityId=5 and lat=null give true.
     */
    val canOpenSaveSheet: Boolean
        get() = selectedCityId != null && (!mapsEnabled || (lat != null && lng != null))
}
