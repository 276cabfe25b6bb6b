package co.brivedex.imis.feature.profile.presentation

import co.brivedex.imis.feature.profile.domain.model.Region

/**
 * Edit-profile form state: the editable fields, the province and city pickers and their lists.
 */
data class EditProfileUiState(
    val isLoading: Boolean = false,
    val isSaving: Boolean = false,
    val error: String? = null,
    val mobile: String = "",
    val referralCode: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val nationalCode: String = "",
    val gender: String? = null,
    val birthDate: String = "",
    val provinces: List<Region> = emptyList(),
    val isProvincesLoading: Boolean = false,
    val selectedProvinceId: Int? = null,
    val selectedProvinceTitle: String? = null,
    val provinceSearch: String = "",
    val showProvincePicker: Boolean = false,
    val cities: List<Region> = emptyList(),
    val isCitiesLoading: Boolean = false,
    val selectedCityId: Int? = null,
    val selectedCityTitle: String? = null,
    val citySearch: String = "",
    val showCityPicker: Boolean = false,
    val companyName: String = "",
    val companyPhone: String = "",
    val isCompanyRepresentative: Boolean = false,
    val registerNumber: String = "",
    val economyCode: String = "",
    val showDatePicker: Boolean = false,
) {
    /** Provinces whose title contains the search text; a blank search keeps them all. */
    val filteredProvinces: List<Region>
        get() = provinces.filterBySearch(provinceSearch)

    /** Cities whose title contains the search text; a blank search keeps them all. */
    val filteredCities: List<Region>
        get() = cities.filterBySearch(citySearch)
}

private fun List<Region>.filterBySearch(search: String): List<Region> {
    val query = search.trim()
    if (query.isEmpty()) return this
    return filter { it.title.contains(query, ignoreCase = true) }
}
