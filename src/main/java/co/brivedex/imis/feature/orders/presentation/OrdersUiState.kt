/*
 * Holds orders-screen state: the chosen tab, two search strings, and separate payable and discount
 * totals for active and previous orders, starting on the active tab with empty text and zero
 * totals.
 */
package co.brivedex.imis.feature.orders.presentation

data class OrdersUiState(
    val selectedTab: OrderTab = OrderTab.ACTIVE,
    val searchQuery: String = "",
    val pagingSearchQuery: String = "",
    val activeTotalPayable: Long = 0L,
    val activeTotalDiscount: Long = 0L,
    val previousTotalPayable: Long = 0L,
    val previousTotalDiscount: Long = 0L,
)
