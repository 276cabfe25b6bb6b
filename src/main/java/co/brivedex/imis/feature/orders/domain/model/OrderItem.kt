package co.brivedex.imis.feature.orders.domain.model

/**
 * One line of an order: [finalPrice] is the price of a single unit after tax and discount.
 */
data class OrderItem(
    val productId: Int? = null,
    val title: String? = null,
    val imgUrl: String? = null,
    val count: Int = 0,
    val unitPrice: Long = 0L,
    val finalPrice: Long = 0L,
    val discountPrice: Long = 0L,
    val varietyAttributeValue: String? = null,
    val unit: String? = null,
    val unitCount: String? = null,
)
