/*
 * One-shot signals that OrderDetailViewModel sends through its effect channel when an order fails
 * to load.
 */
package co.brivedex.imis.feature.orders.presentation

sealed interface OrderDetailUiEffect {
    data class ShowError(val message: String) : OrderDetailUiEffect
}
