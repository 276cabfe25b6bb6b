/*
 * Backs an edit-profile form with one immutable UI state held in a StateFlow, and every change
 * replaces that state through an atomic copy. The screen sends events to onEvent, which either
 * edits state fields directly or starts a coroutine to load or save. Loading fetches the user,
 * fills the form, then fetches provinces and that province's cities in parallel. Saving sends the
 * current form values and refills the form from the returned user. One-shot results go through a
 * separate effect channel.
 */
package co.brivedex.imis.feature.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.user.User
import co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase
import co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each use case is invoked like a function inside viewModelScope and returns an AppResult, which
 * is handled as either Success or Failure.
 */
class EditProfileViewModel(
    private val getProfile: GetProfileUseCase,
    private val updateProfile: UpdateProfileUseCase,
    private val getProvinces: GetProvincesUseCase,
    private val getCities: GetCitiesUseCase,
) : ViewModel() {

    /**
     * Every write uses update { copy }, which retries against the latest value, so the province
     * and city coroutines running together do not overwrite each other's fields.
     */
    private val _state = MutableStateFlow(EditProfileUiState())
    val state: StateFlow<EditProfileUiState> = _state.asStateFlow()

    /**
     * Holds the running cities request so that a newer province choice can cancel it. Without
     * this, a slow reply for an earlier province could arrive last and replace the list.
     */
    private var citiesJob: Job? = null

    /**
     * Effects are delivered once to a collector and never replayed, unlike state. BUFFERED lets
     * save() send without waiting unless the buffer is full.
     */
    private val _effect = Channel<EditProfileUiEffect>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Most events copy one field. The national code keeps only digits, capped at 10: for example,
     * "12-34 5678901" is stored as "1234567890".
     */
    fun onEvent(event: EditProfileUiEvent) {
        when (event) {
            EditProfileUiEvent.Load -> load()
            is EditProfileUiEvent.FirstNameChanged -> _state.update { it.copy(firstName = event.value) }
            is EditProfileUiEvent.LastNameChanged -> _state.update { it.copy(lastName = event.value) }
            is EditProfileUiEvent.EmailChanged -> _state.update { it.copy(email = event.value) }
            is EditProfileUiEvent.NationalCodeChanged ->
                _state.update { it.copy(nationalCode = event.value.filter(Char::isDigit).take(10)) }
            is EditProfileUiEvent.GenderChanged -> _state.update { it.copy(gender = event.value) }
            is EditProfileUiEvent.BirthDateChanged -> _state.update { it.copy(birthDate = event.value) }
            is EditProfileUiEvent.ProvinceSelected -> {
                // Cities and the chosen city belong to the previous province, so they are cleared
                // in the same update that closes the picker and resets its search.
                _state.update {
                    it.copy(
                        selectedProvinceId = event.region.id,
                        selectedProvinceTitle = event.region.title,
                        cities = emptyList(),
                        selectedCityId = null,
                        selectedCityTitle = null,
                        showProvincePicker = false,
                        provinceSearch = "",
                    )
                }
                // Runs after the clear, so the city list stays empty until the new province's
                // cities arrive.
                loadCities(event.region.id)
            }
            is EditProfileUiEvent.CitySelected ->
                _state.update {
                    // Picking a city leaves the province fields unchanged.
                    it.copy(
                        selectedCityId = event.region.id,
                        selectedCityTitle = event.region.title,
                        showCityPicker = false,
                        citySearch = "",
                    )
                }
            is EditProfileUiEvent.CompanyNameChanged -> _state.update { it.copy(companyName = event.value) }
            is EditProfileUiEvent.CompanyPhoneChanged -> _state.update { it.copy(companyPhone = event.value) }
            is EditProfileUiEvent.RegisterNumberChanged -> _state.update { it.copy(registerNumber = event.value) }
            is EditProfileUiEvent.EconomyCodeChanged -> _state.update { it.copy(economyCode = event.value) }
            is EditProfileUiEvent.IsCompanyRepresentativeChanged -> _state.update { it.copy(isCompanyRepresentative = event.value) }
            EditProfileUiEvent.ShowDatePicker -> _state.update { it.copy(showDatePicker = true) }
            EditProfileUiEvent.DismissDatePicker -> _state.update { it.copy(showDatePicker = false) }
            EditProfileUiEvent.ShowProvincePicker -> _state.update { it.copy(showProvincePicker = true) }
            // Clearing the search here means the picker shows the full list when it is reopened.
            EditProfileUiEvent.DismissProvincePicker ->
                _state.update { it.copy(showProvincePicker = false, provinceSearch = "") }
            EditProfileUiEvent.ShowCityPicker -> _state.update { it.copy(showCityPicker = true) }
            EditProfileUiEvent.DismissCityPicker ->
                _state.update { it.copy(showCityPicker = false, citySearch = "") }
            is EditProfileUiEvent.ProvinceSearchChanged -> _state.update { it.copy(provinceSearch = event.value) }
            is EditProfileUiEvent.CitySearchChanged -> _state.update { it.copy(citySearch = event.value) }
            EditProfileUiEvent.Save -> save()
            // Only clears the message in state; effects already sent are not affected.
            EditProfileUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun load() {
        viewModelScope.launch {
            // isLoading stays true until populateFrom or the failure branch clears it.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getProfile()) {
                is AppResult.Success -> {
                    _state.update { populateFrom(it, result.data) }
                    // Provinces and cities run as separate coroutines that are not awaited, so
                    // they can finish in either order.
                    loadProvinces()
                    // Cities are fetched only when the stored user already has a province.
                    result.data.provinceId?.let { loadCities(it) }
                }
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, error = result.error.message) }
            }
        }
    }

    /**
     * On both success and failure this also sets isLoading to false, alongside its own
     * isProvincesLoading flag. A failure keeps the previous provinces and sets no error.
     */
    private fun loadProvinces() {
        viewModelScope.launch {
            _state.update { it.copy(isProvincesLoading = true) }
            when (val result = getProvinces()) {
                is AppResult.Success -> _state.update {
                    it.copy(isLoading = false, provinces = result.data.toList(), isProvincesLoading = false)
                }
                is AppResult.Failure -> _state.update { it.copy(isLoading = false, isProvincesLoading = false) }
            }
        }
    }

    /**
     * Cancels any earlier request before starting a new one, so only the latest province's result
     * can write cities.
     */
    private fun loadCities(provinceId: Int) {
        citiesJob?.cancel()
        citiesJob = viewModelScope.launch {
            _state.update { it.copy(isCitiesLoading = true) }
            when (val result = getCities(provinceId)) {
                is AppResult.Success -> _state.update { it.copy(cities = result.data.toList(), isCitiesLoading = false) }
                is AppResult.Failure -> _state.update { it.copy(isCitiesLoading = false) }
            }
        }
    }

    /**
     * Nothing here blocks a second save while isSaving is true. Each call starts its own request.
     */
    private fun save() {
        viewModelScope.launch {
            _state.update { it.copy(isSaving = true, error = null) }
            // Reads the state after isSaving is set; edits made after this point are not part of
            // this request. Blank text becomes null, ids and gender pass through unchanged, and
            // the representative flag is sent as 1 or 0.
            val current = _state.value
            when (
                val result = updateProfile(
                    firstName = current.firstName.takeIf { it.isNotBlank() },
                    lastName = current.lastName.takeIf { it.isNotBlank() },
                    email = current.email.takeIf { it.isNotBlank() },
                    nationalCode = current.nationalCode.takeIf { it.isNotBlank() },
                    gender = current.gender,
                    birthDate = current.birthDate.takeIf { it.isNotBlank() },
                    provinceId = current.selectedProvinceId,
                    cityId = current.selectedCityId,
                    companyName = current.companyName.takeIf { it.isNotBlank() },
                    companyPhone = current.companyPhone.takeIf { it.isNotBlank() },
                    isCompanyRepresentative = if (current.isCompanyRepresentative) 1 else 0,
                    registerNumber = current.registerNumber.takeIf { it.isNotBlank() },
                    economyCode = current.economyCode.takeIf { it.isNotBlank() },
                )
            ) {
                is AppResult.Success -> {
                    // Refills the form from the user the server returned, with isSaving cleared in
                    // the same update, so the success effect follows a consistent state.
                    _state.update { populateFrom(it.copy(isSaving = false), result.data) }
                    _effect.send(EditProfileUiEffect.SaveSuccess)
                }
                is AppResult.Failure -> {
                    // A fixed fallback message is used when the error has none. The same text goes
                    // to the state and to the error effect.
                    val msg = result.error.message ?: "خطا در ذخیره اطلاعات"
                    _state.update { it.copy(isSaving = false, error = msg) }
                    _effect.send(EditProfileUiEffect.ShowError(msg))
                }
            }
        }
    }

    /**
     * Nullable text becomes "" so the fields always hold a string. Ids, titles and gender stay
     * nullable. The province list, city list, picker flags and isSaving are left as they are in
     * the given state.
     */
    private fun populateFrom(state: EditProfileUiState, user: User) = state.copy(
        isLoading = false,
        mobile = user.mobile,
        referralCode = user.referralCode.orEmpty(),
        firstName = user.firstName.orEmpty(),
        lastName = user.lastName.orEmpty(),
        email = user.email.orEmpty(),
        nationalCode = user.nationalCode.orEmpty(),
        gender = user.gender,
        birthDate = user.birthDate.orEmpty(),
        selectedProvinceId = user.provinceId,
        selectedProvinceTitle = user.provinceName,
        selectedCityId = user.cityId,
        selectedCityTitle = user.cityName,
        companyName = user.companyName.orEmpty(),
        companyPhone = user.companyPhone.orEmpty(),
        isCompanyRepresentative = user.isCompanyRepresentative,
        registerNumber = user.registerNumber.orEmpty(),
        economyCode = user.economyCode.orEmpty(),
    )
}
