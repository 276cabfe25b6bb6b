/*
 * Exposes map-picker state as a read-only flow, filled on request from the device location
 * provider's last known point.
 */
package co.brivedex.imis.feature.addresses.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.location.DeviceLocationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressMapPickerViewModel(
    private val deviceLocationProvider: DeviceLocationProvider
) : ViewModel() {

    private val _state = MutableStateFlow(AddressMapPickerUiState())
    val state: StateFlow<AddressMapPickerUiState> = _state.asStateFlow()

    /**
     * Each call starts its own coroutine, and earlier ones are not cancelled, so the call that
     * finishes last sets the result.
     */
    fun locateMe() {
        viewModelScope.launch {
            _state.update { it.copy(isLocating = true) }
            val point = deviceLocationProvider.lastKnownLocation()
            // A null point clears both coordinates instead of keeping the earlier ones.
            _state.update {
                it.copy(
                    isLocating = false,
                    myLocationLat = point?.lat,
                    myLocationLng = point?.lng
                )
            }
        }
    }
}
