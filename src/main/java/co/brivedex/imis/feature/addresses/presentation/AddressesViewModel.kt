/*
 * Drives an address list screen: each UI event passed to onEvent either runs a use case in
 * viewModelScope or sends a one-shot effect. Lasting screen data (list, loading flag, error text)
 * lives in a StateFlow. Navigation, selection and messages go through a buffered channel exposed
 * as a flow, so each effect reaches only one collector. Loading starts once on construction, and a
 * successful delete removes the item locally rather than reloading.
 */
package co.brivedex.imis.feature.addresses.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.addresses.domain.usecase.DeleteAddressUseCase
import co.brivedex.imis.feature.addresses.domain.usecase.GetAddressesUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressesViewModel(
    private val getAddressesUseCase: GetAddressesUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(AddressesUiState())
    val state: StateFlow<AddressesUiState> = _state.asStateFlow()

    /**
     * With a buffer, effects sent while nothing is collecting wait in the channel instead of being
     * lost.
     */
    private val _effect = Channel<AddressesUiEffect>(Channel.BUFFERED)
    val effect: Flow<AddressesUiEffect> = _effect.receiveAsFlow()

    init {
        // Kicks off the first fetch as soon as the view model is created.
        onEvent(AddressesUiEvent.Load)
    }

    fun onEvent(event: AddressesUiEvent) {
        when (event) {
            AddressesUiEvent.Load -> loadAddresses()
            AddressesUiEvent.AddNewAddress -> viewModelScope.launch {
                _effect.send(AddressesUiEffect.NavigateToAddressForm)
            }

            is AddressesUiEvent.EditAddress -> viewModelScope.launch {
                _effect.send(AddressesUiEffect.NavigateToEditForm(event.addressId))
            }

            is AddressesUiEvent.DeleteAddress -> deleteAddress(event.addressId)
            is AddressesUiEvent.SelectAddress -> viewModelScope.launch {
                _effect.send(AddressesUiEffect.AddressSelected(event.address))
            }

            // Clears only the state error; a ShowError effect already sent stays in the channel.
            AddressesUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    private fun loadAddresses() {
        viewModelScope.launch {
            // Clearing the old error here keeps a retry that succeeds from still showing the
            // previous failure.
            _state.update { it.copy(isLoading = true, error = null) }
            when (val result = getAddressesUseCase()) {
                is AppResult.Success -> _state.update {
                    it.copy(addresses = result.data.toList(), isLoading = false)
                }

                is AppResult.Failure -> {
                    _state.update { it.copy(isLoading = false, error = result.error.message) }
                    // A null message leaves error null in state but still sends ShowError, with
                    // empty text.
                    _effect.send(AddressesUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }

    private fun deleteAddress(addressId: Int) {
        viewModelScope.launch {
            when (val result = deleteAddressUseCase(addressId)) {
                is AppResult.Success -> {
                    // The filter runs on the current state inside update, so other state changes
                    // are kept; an unknown id leaves the list as it was.
                    _state.update { current ->
                        current.copy(addresses = current.addresses.filter { it.id != addressId }.toList())
                    }

                    val msg = result.data
                    // A null or blank reply from the delete call sends no message.
                    if (!msg.isNullOrBlank()) {
                        _effect.send(AddressesUiEffect.ShowMessage(msg))
                    }
                }

                is AppResult.Failure -> {
                    // Unlike a load failure, this leaves isLoading and the list untouched.
                    _state.update { it.copy(error = result.error.message) }
                    _effect.send(AddressesUiEffect.ShowError(result.error.message ?: ""))
                }
            }
        }
    }
}
