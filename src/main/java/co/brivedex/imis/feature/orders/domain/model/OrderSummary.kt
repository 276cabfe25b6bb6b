/*
 * Holds two Long totals for a set of orders: the payable price and the discount.
 */
package co.brivedex.imis.feature.orders.domain.model

data class OrderSummary(
    val totalPayablePrice: Long,
    val totalDiscount: Long,
)
