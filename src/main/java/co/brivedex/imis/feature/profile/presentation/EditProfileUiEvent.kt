/*
 * Lists every action the edit-profile form can send. Field edits carry the new value, the date,
 * province and city pickers each have a show and dismiss pair, and two events carry search text
 * for the region lists. Load, Save and DismissError carry no data.
 */
package co.brivedex.imis.feature.profile.presentation

import co.brivedex.imis.feature.profile.domain.model.Region

/**
 * User actions on the edit-profile form, handled by EditProfileViewModel.onEvent.
 */
sealed interface EditProfileUiEvent {
    data object Load : EditProfileUiEvent
    data class FirstNameChanged(val value: String) : EditProfileUiEvent
    data class LastNameChanged(val value: String) : EditProfileUiEvent
    data class EmailChanged(val value: String) : EditProfileUiEvent
    data class NationalCodeChanged(val value: String) : EditProfileUiEvent
    /**
     * Gender is the only edit that can be null, which matches the nullable gender in
     * EditProfileUiState and lets an event clear the choice.
     */
    data class GenderChanged(val value: String?) : EditProfileUiEvent
    data class BirthDateChanged(val value: String) : EditProfileUiEvent
    /**
     * A selection carries the whole Region, so the handler can store both its id and its title in
     * selectedProvinceId and selectedProvinceTitle.
     */
    data class ProvinceSelected(val region: Region) : EditProfileUiEvent
    data class CitySelected(val region: Region) : EditProfileUiEvent
    data class CompanyNameChanged(val value: String) : EditProfileUiEvent
    data class CompanyPhoneChanged(val value: String) : EditProfileUiEvent
    data class RegisterNumberChanged(val value: String) : EditProfileUiEvent
    data class EconomyCodeChanged(val value: String) : EditProfileUiEvent
    data class IsCompanyRepresentativeChanged(val value: Boolean) : EditProfileUiEvent
    data object ShowDatePicker : EditProfileUiEvent
    data object DismissDatePicker : EditProfileUiEvent
    data object ShowProvincePicker : EditProfileUiEvent
    data object DismissProvincePicker : EditProfileUiEvent
    data object ShowCityPicker : EditProfileUiEvent
    data object DismissCityPicker : EditProfileUiEvent
    /**
     * Search events only carry text; the list is narrowed by filteredProvinces and filteredCities
     * in EditProfileUiState.
     */
    data class ProvinceSearchChanged(val value: String) : EditProfileUiEvent
    data class CitySearchChanged(val value: String) : EditProfileUiEvent
    data object Save : EditProfileUiEvent
    data object DismissError : EditProfileUiEvent
}
