/*
 * Closed set of orders-screen actions: picking a tab, editing the search text, or opening an order
 * or its tracking, both keyed by integer id.
 */
package co.brivedex.imis.feature.orders.presentation

sealed interface OrdersUiEvent {
    data class TabSelected(
        val tab: OrderTab,
    ) : OrdersUiEvent

    data class SearchQueryChanged(
        val query: String,
    ) : OrdersUiEvent

    data class OrderClicked(
        val orderId: Int,
    ) : OrdersUiEvent

    data class TrackingClicked(
        val orderId: Int,
    ) : OrdersUiEvent
}
