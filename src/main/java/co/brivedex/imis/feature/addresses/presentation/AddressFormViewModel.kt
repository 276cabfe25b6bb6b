/*
 * Drives an address create-or-edit form, keeping every field in one StateFlow of
 * AddressFormUiState and sending one-off errors and the save-success signal through a buffered
 * channel. The screen passes AddressFormUiEvent values to onEvent, which either copies text into
 * state or starts coroutines that load provinces and cities, reverse-geocode a picked or device
 * location, and save. Load should come first, because it sets the edit id and fills the province
 * list that map-based region matching reads. After each city fetch returns, the code checks the
 * selected province again and drops results for a province that is no longer selected.
 */
package co.brivedex.imis.feature.addresses.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.location.DeviceLocationProvider
import co.brivedex.imis.core.location.BelrotroMapService
import co.brivedex.imis.feature.addresses.domain.model.SaveAddressParams
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetCitiesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetProvincesUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.SaveAddressUseCase
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressFormViewModel(
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getProvincesUseCase: GetProvincesUseCase,
    private val getCitiesUseCase: GetCitiesUseCase,
    private val saveAddressUseCase: SaveAddressUseCase,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val belrotroMapService: BelrotroMapService,
    belrotroApiKey: String,
) : ViewModel() {

    /**
     * Computed once at construction; when the key has no non-whitespace characters, picked
     * locations and device location are ignored, and saving no longer requires coordinates.
     */
    private val mapsEnabled = belrotroApiKey.isNotBlank()

    private val _state = MutableStateFlow(
        AddressFormUiState(
            mapsEnabled = mapsEnabled,
        ),
    )
    val state: StateFlow<AddressFormUiState> = _state.asStateFlow()

    /**
     * With BUFFERED capacity, send only suspends once the buffer is full. receiveAsFlow hands each
     * effect to a single collector, so an effect is delivered once and not replayed to later
     * collectors.
     */
    private val _effect = Channel<AddressFormUiEffect>(Channel.BUFFERED)
    val effect: Flow<AddressFormUiEffect> = _effect.receiveAsFlow()

    /**
     * Set only by load. useDeviceLocation reads it to avoid replacing a stored position, and
     * saveAddress passes it on as the params id, which is null when load received no id.
     */
    private var editingAddressId: Int? = null

    /**
     * Single entry point from the UI. Field-change events only copy the new text into state with
     * no validation; all checks are deferred to saveAddress.
     */
    fun onEvent(event: AddressFormUiEvent) {
        when (event) {
            is AddressFormUiEvent.Load -> load(event.addressId)
            is AddressFormUiEvent.TitleChanged -> _state.update { it.copy(title = event.value) }
            is AddressFormUiEvent.ReceiverNameChanged -> _state.update { it.copy(receiverName = event.value) }
            is AddressFormUiEvent.ReceiverPhoneChanged -> _state.update { it.copy(receiverPhone = event.value) }
            is AddressFormUiEvent.FullAddressChanged -> _state.update { it.copy(fullAddress = event.value) }
            is AddressFormUiEvent.PostalCodeChanged -> _state.update { it.copy(postalCode = event.value) }
            is AddressFormUiEvent.ProvinceSelected -> onProvinceSelected(event.id, event.name)
            is AddressFormUiEvent.CitySelected ->
                _state.update { it.copy(selectedCityId = event.id, cityQuery = event.name) }
            is AddressFormUiEvent.LocationPicked -> applyPickedLocation(event.lat, event.lng)
            // Fire-and-forget: the device lookup runs in its own coroutine and leads into the same
            // geocoding path as a map pick.
            AddressFormUiEvent.UseDeviceLocation -> useDeviceLocation()
            AddressFormUiEvent.ShowSaveSheet -> _state.update { it.copy(showSaveSheet = true) }
            AddressFormUiEvent.DismissSaveSheet -> _state.update { it.copy(showSaveSheet = false) }
            AddressFormUiEvent.Save -> saveAddress()
            AddressFormUiEvent.DismissError -> _state.update { it.copy(errorMessage = null) }
        }
    }

    /**
     * The id is stored before the coroutine starts, so events handled right after load already see
     * edit mode.
     */
    private fun load(addressId: Int?) {
        editingAddressId = addressId
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true,
                    isEditMode = addressId != null,
                )
            }

            // A failed province fetch is not reported. It leaves an empty list, which also makes
            // the default-province step below return early.
            val provinces = when (val result = getProvincesUseCase()) {
                is AppResult.Success -> result.data.toImmutableList()
                is AppResult.Failure -> persistentListOf()
            }
            // The loading flag is cleared as soon as provinces arrive, before the address lookup,
            // so later edit-mode work runs without it.
            _state.update { it.copy(provinces = provinces, isLoading = false) }

            if (addressId != null) {
                // The single address is found by scanning the full address list for a matching id.
                val address = when (val result = getAddressesUseCase()) {
                    is AppResult.Success -> result.data.firstOrNull { it.id == addressId }
                    is AppResult.Failure -> null
                }
                // The province is matched by exact name equality. If the address is missing or its
                // province name has no exact match, control falls through to the default-province
                // path, and the form fields stay empty.
                val matchedProvince = address?.let { found -> provinces.firstOrNull { it.name == found.province } }
                if (address != null && matchedProvince != null) {
                    _state.update {
                        it.copy(
                            title = address.title,
                            receiverName = address.receiverName,
                            receiverPhone = address.receiverMobile,
                            fullAddress = address.fullAddress,
                            postalCode = address.postalCode.orEmpty(),
                            selectedProvinceId = matchedProvince.id,
                            selectedProvinceName = matchedProvince.name,
                            isLoadingCities = true,
                            lat = address.lat,
                            lng = address.lng,
                        )
                    }

                    // A failed city fetch yields an empty list, so no city gets selected and
                    // cityQuery becomes empty.
                    val cities = when (val result = getCitiesUseCase(matchedProvince.id)) {
                        is AppResult.Success -> result.data.toImmutableList()
                        is AppResult.Failure -> persistentListOf()
                    }
                    val matchedCity = cities.firstOrNull { it.name == address.city }
                    // If the user picked another province while cities were loading, these cities
                    // and the city match are discarded. The province-dependent fields already
                    // written above are kept.
                    if (_state.value.selectedProvinceId != matchedProvince.id) return@launch
                    _state.update {
                        it.copy(
                            cities = cities,
                            isLoadingCities = false,
                            selectedCityId = matchedCity?.id,
                            cityQuery = matchedCity?.name.orEmpty(),
                        )
                    }
                    // Returning here skips the default-province path below.
                    return@launch
                }
            }

            // Without a matched address to edit, preselect the first province.
            val province = provinces.firstOrNull() ?: return@launch
            _state.update {
                it.copy(
                    selectedProvinceId = province.id,
                    selectedProvinceName = province.name,
                    isLoadingCities = true,
                )
            }
            // Same stale-result guard as in the edit path. A fetch failure leaves cities empty
            // without sending an error effect.
            val cities = when (val result = getCitiesUseCase(province.id)) {
                is AppResult.Success -> result.data.toImmutableList()
                is AppResult.Failure -> persistentListOf()
            }
            if (_state.value.selectedProvinceId != province.id) return@launch
            _state.update { it.copy(cities = cities, isLoadingCities = false) }
        }
    }

    /**
     * The old city list and selection are cleared synchronously before the fetch, so the UI never
     * shows cities from the previous province under the new one.
     */
    private fun onProvinceSelected(provinceId: Int, provinceName: String) {
        _state.update {
            it.copy(
                selectedProvinceId = provinceId,
                selectedProvinceName = provinceName,
                cities = persistentListOf(),
                isLoadingCities = true,
                selectedCityId = null,
                cityQuery = "",
            )
        }
        viewModelScope.launch {
            val result = getCitiesUseCase(provinceId)
            // A response for a province that is no longer selected is dropped.
            if (_state.value.selectedProvinceId != provinceId) return@launch
            when (result) {
                is AppResult.Success ->
                    _state.update {
                        it.copy(cities = result.data.toImmutableList(), isLoadingCities = false)
                    }
                is AppResult.Failure -> {
                    _state.update { it.copy(isLoadingCities = false) }
                    // Only this path reports a city-load failure to the user. A null error message
                    // becomes an empty string.
                    _effect.send(AddressFormUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    /**
     * The coordinates are written immediately, before geocoding. So even if reverse geocoding
     * fails, the picked point remains in state and passes the save check.
     */
    private fun applyPickedLocation(lat: Double, lng: Double) {
        if (!mapsEnabled) return
        _state.update {
            it.copy(
                lat = lat,
                lng = lng,
                isGeocoding = true,
                errorMessage = null,
            )
        }
        viewModelScope.launch {
            try {
                val geocode = belrotroMapService.reverseGeocode(lat, lng)
                // A blank formatted address leaves whatever the user had typed in fullAddress.
                val formatted = geocode.formattedAddress.trim()
                _state.update {
                    it.copy(
                        fullAddress = if (formatted.isNotBlank()) formatted else it.fullAddress,
                        isGeocoding = false,
                    )
                }
                // This runs inside the same try block, so an exception during region matching also
                // ends up in the catch and is swallowed silently.
                matchRegionFromReverse(geocode.state, geocode.city)
            } catch (_: Exception) {
                _state.update { it.copy(isGeocoding = false) }
            }
        }
    }

    private fun useDeviceLocation() {
        if (!mapsEnabled) return
        // When editing an address that already has coordinates, the device location is skipped so
        // the stored point is not overwritten.
        if (editingAddressId != null && _state.value.lat != null) return
        viewModelScope.launch {
            // If there is no last known location, nothing happens and no error is shown.
            val location = deviceLocationProvider.lastKnownLocation() ?: return@launch
            applyPickedLocation(location.lat, location.lng)
        }
    }

    /**
     * Picks a province and then a city from geocoder names using loose matching, rather than the
     * exact equality used in load.
     */
    private suspend fun matchRegionFromReverse(stateName: String?, cityName: String?) {
        val provinces = _state.value.provinces
        // If this runs before load has filled the provinces, nothing is matched.
        if (provinces.isEmpty()) return

        // The first matching province in list order wins. For example, a state name that is
        // contained in two province names selects whichever comes first. A null or blank stateName
        // matches nothing.
        val province = provinces.firstOrNull { it.name.namesMatch(stateName) } ?: return
        _state.update {
            it.copy(
                selectedProvinceId = province.id,
                selectedProvinceName = province.name,
                isLoadingCities = true,
            )
        }

        val result = getCitiesUseCase(province.id)
        // Discards the cities if the province changed while the fetch was in flight.
        if (_state.value.selectedProvinceId != province.id) return
        when (result) {
            is AppResult.Success -> {
                val cities = result.data.toImmutableList()
                // If no city matches, selectedCityId is cleared to null, so the user must pick a
                // city before saving.
                val matchedCity = cities.firstOrNull { it.name.namesMatch(cityName) }
                _state.update {
                    it.copy(
                        cities = cities,
                        isLoadingCities = false,
                        selectedCityId = matchedCity?.id,
                        cityQuery = matchedCity?.name.orEmpty(),
                    )
                }
            }
            is AppResult.Failure -> _state.update { it.copy(isLoadingCities = false) }
        }
    }

    /**
     * Checks run in a fixed order, and only the first failing check is reported. Each error is
     * sent from a launched coroutine because Channel.send is a suspend function.
     */
    private fun saveAddress() {
        val state = _state.value
        val cityId = state.selectedCityId
        if (cityId == null) {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError("شهر را انتخاب کنید"))
            }
            return
        }
        if (state.fullAddress.isBlank()) {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError("آدرس کامل را وارد کنید"))
            }
            return
        }
        // The phone must be exactly 11 characters. For example, a 10-digit number is rejected.
        // Characters are not checked to be digits.
        if (state.receiverPhone.length != 11) {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError("شماره تماس وارد شده معتبر نمی باشد"))
            }
            return
        }
        // A title of two characters or fewer is rejected, and a three-character title passes.
        if (state.title.length < 3) {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError("وارد کردن جزئیات ضروری میباشد"))
            }
            return
        }
        // Coordinates are mandatory only when maps are enabled. Otherwise lat and lng may be null
        // and are passed on as null.
        if (mapsEnabled && (state.lat == null || state.lng == null)) {
            viewModelScope.launch {
                _effect.send(AddressFormUiEffect.ShowError("موقعیت را روی نقشه انتخاب کنید"))
            }
            return
        }

        val params = SaveAddressParams(
            id = editingAddressId,
            title = state.title,
            contactNumber = state.receiverPhone,
            cityId = cityId,
            address = state.fullAddress,
            lat = state.lat,
            lng = state.lng,
        )

        viewModelScope.launch {
            // isSaving is set inside the coroutine, so it becomes true only after this launch
            // starts running.
            _state.update { it.copy(isSaving = true, errorMessage = null) }
            when (val result = saveAddressUseCase(params)) {
                is AppResult.Success -> {
                    _state.update { it.copy(isSaving = false) }
                    _effect.send(AddressFormUiEffect.SavedSuccessfully)
                }
                is AppResult.Failure -> {
                    // The message is stored in errorMessage, which stays until a DismissError
                    // event clears it, and it is also sent as a one-off effect.
                    _state.update { it.copy(isSaving = false, errorMessage = result.error.message) }
                    _effect.send(AddressFormUiEffect.ShowError(result.error.message.orEmpty()))
                }
            }
        }
    }

    /**
     * This is true when both trimmed strings are equal or one contains the other. For example,
     * "North Region" and " North" match because "North Region" contains "North". A null or blank
     * query never matches.
     */
    private fun String.namesMatch(query: String?): Boolean {
        if (query.isNullOrBlank()) return false
        val a = trim()
        val b = query.trim()
        return a == b || a.contains(b) || b.contains(a)
    }
}
