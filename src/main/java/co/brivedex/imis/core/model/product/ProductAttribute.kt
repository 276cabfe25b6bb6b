package co.brivedex.imis.core.model.product

/**
 * One name/value row of a product's feature table.
 */
data class ProductAttribute(
    val title: String,
    val value: String,
)
