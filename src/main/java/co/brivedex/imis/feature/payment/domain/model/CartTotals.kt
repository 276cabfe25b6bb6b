/*
 * Non-null cart totals: five Long amounts plus an Int item count.
 */
package co.brivedex.imis.feature.payment.domain.model

data class CartTotals(
    val totalPrice: Long,
    val totalDiscount: Long,
    val totalTax: Long,
    val loadingCost: Long,
    val payable: Long,
    val totalCount: Int
)
