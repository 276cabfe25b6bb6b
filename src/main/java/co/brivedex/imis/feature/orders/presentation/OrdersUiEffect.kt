/*
 * Navigation requests for the orders feature; each one carries the id of the order the destination
 * screen should show.
 */
package co.brivedex.imis.feature.orders.presentation

sealed interface OrdersUiEffect {
    data class NavigateToOrderDetail(val orderId: Int) : OrdersUiEffect
    data class NavigateToOrderTracking(val orderId: Int) : OrdersUiEffect
}
