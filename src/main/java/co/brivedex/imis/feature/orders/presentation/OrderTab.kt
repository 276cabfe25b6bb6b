package co.brivedex.imis.feature.orders.presentation

/**
 * The two tabs of the orders screen, each with the order status ids its list and totals are
 * filtered by. Delivered (5) is the last step of [co.brivedex.imis.feature.orders.ui.OrderStatusProgress];
 * every earlier status still counts as active.
 */
enum class OrderTab(val statusIds: List<Int>) {
    /** Orders still in progress: registered, confirmed, shipping and the step before delivery. */
    ACTIVE(listOf(1, 2, 3, 4)),

    /** Delivered orders. */
    PREVIOUS(listOf(5)),
}
