/*
 * Holds optional product display and price fields, each null by default, so any subset can be
 * given.
 */
package co.brivedex.imis.feature.cart.domain.model

data class CartProductSnapshot(
    val title: String? = null,
    val imageUrl: String? = null,
    val price: Long? = null,
    val finalPrice: Long? = null,
    val discount: Long? = null,
    val marketTitle: String? = null,
    val unit: String? = null
)
