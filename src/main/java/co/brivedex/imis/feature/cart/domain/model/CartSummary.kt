/*
 * Pairs an overall count with per-product counts held as an Int-to-Int map.
 */
package co.brivedex.imis.feature.cart.domain.model

data class CartSummary(
    val totalCount: Int,
    val productCounts: Map<Int, Int>
)
