/*
 * Inputs accepted by OrderDetailViewModel.onEvent: load an order by id, or clear the current
 * error.
 */
package co.brivedex.imis.feature.orders.presentation

sealed interface OrderDetailUiEvent {
    data class Load(val orderId: Int) : OrderDetailUiEvent
    data object DismissError : OrderDetailUiEvent
}
