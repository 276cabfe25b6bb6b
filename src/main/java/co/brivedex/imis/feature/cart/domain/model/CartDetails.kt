/*
 * Holds validated cart items with totals, extra costs, the payable amount and an optional discount
 * code.
 */
package co.brivedex.imis.feature.cart.domain.model

data class CartDetails(
    val items: List<ValidatedCartItem>,
    val totalPrice: Long,
    val totalDiscount: Long,
    val totalTax: Long,
    val loadingCost: Long,
    val deliveryCost: Long,
    val payable: Long,
    val totalCount: Int,
    val discountCode: String? = null
)
