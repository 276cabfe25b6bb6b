/*
 * Holds one cart line after validation: the requested count, price, final price and discount,
 * stock number, availability, optional variety attribute and an optional market title.
 */
package co.brivedex.imis.feature.cart.domain.model

data class ValidatedCartItem(
    val productId: Int,
    val count: Int,
    val title: String?,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discount: Long,
    val existingNumber: Int,
    val isAvailable: Boolean,
    val varietyAttributeId: Int?,
    val varietyAttributeValue: String?,
    val unit: String?,
    val marketTitle: String? = null
)
