/*
 * Describes one cart line by product id and count; other fields default to zero, an empty string
 * or null.
 */
package co.brivedex.imis.feature.cart.domain.model

data class CartItem(
    val productId: Int,
    val count: Int,
    val varietyAttributeId: Int = 0,
    val varietyAttributeValue: String = "",
    val title: String? = null,
    val imageUrl: String? = null,
    val price: Long = 0L,
    val finalPrice: Long = 0L,
    val discount: Long = 0L,
    val marketTitle: String? = null,
    val unit: String? = null
)
