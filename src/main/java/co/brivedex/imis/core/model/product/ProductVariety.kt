package co.brivedex.imis.core.model.product

/**
 * One selectable value of a product attribute (e.g. a colour), with its own price and stock.
 */
data class ProductVariety(
    val attributeId: Int,
    val attributeName: String,
    val value: String,
    val price: Long,
    val discount: Long,
    val salePriceWithTaxAndDiscount: Long,
    val existingNumber: Int,
    val isAvailable: Boolean,
    val valueImageUrl: String?,
) {
    /** The price paid for this value. */
    val finalPrice: Long get() = salePriceWithTaxAndDiscount

    val imageUrl: String? get() = valueImageUrl
}
