/*
 * Loads one order for a detail screen. The order is published through a StateFlow, and errors also
 * go out on a one-shot effect stream. Callers send events to onEvent, or use load as a shortcut. A
 * Load event launches a coroutine that sets the loading flag, calls the use case, and then writes
 * either the order or an error message into the state. On failure, the same message is also sent
 * as ShowError.
 */
package co.brivedex.imis.feature.orders.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.orders.domain.usecase.GetOrderDetailUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrderDetailViewModel(
    private val getOrderDetailUseCase: GetOrderDetailUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(OrderDetailUiState())
    val state: StateFlow<OrderDetailUiState> = _state.asStateFlow()

    /**
     * The buffer lets send usually return without waiting when nothing is collecting;
     * receiveAsFlow delivers each effect to only one collector.
     */
    private val _effect = Channel<OrderDetailUiEffect>(Channel.BUFFERED)
    val effect: Flow<OrderDetailUiEffect> = _effect.receiveAsFlow()

    fun onEvent(event: OrderDetailUiEvent) {
        when (event) {
            is OrderDetailUiEvent.Load -> loadOrder(event.orderId)
            OrderDetailUiEvent.DismissError -> _state.update { it.copy(error = null) }
        }
    }

    fun load(orderId: Int) {
        onEvent(OrderDetailUiEvent.Load(orderId))
    }

    /**
     * Each call launches its own coroutine and earlier loads are not cancelled, so with
     * overlapping requests the last one to finish writes the state.
     */
    private fun loadOrder(orderId: Int) {
        viewModelScope.launch {
            // Clears any old error, but copy keeps the previous order visible while the reload
            // runs.
            _state.update { it.copy(isLoading = true, error = null) }

            when (val result = getOrderDetailUseCase(orderId)) {
                is AppResult.Success -> {
                    _state.update { it.copy(order = result.data, isLoading = false) }
                }

                is AppResult.Failure -> {
                    // Falls back to a fixed message whenever the failure carries no message text.
                    val msg = result.error.message ?: "خطا در دریافت سفارش"
                    _state.update { it.copy(error = msg, isLoading = false) }
                    // Sent after the state update, so the error is already stored in state by the
                    // time the effect arrives.
                    _effect.send(OrderDetailUiEffect.ShowError(msg))
                }
            }
        }
    }
}
