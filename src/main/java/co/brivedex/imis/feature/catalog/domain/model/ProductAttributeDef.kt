package co.brivedex.imis.feature.catalog.domain.model

/**
 * Attribute options for one product: the attribute [id], its [name] and its [values].
 */
data class ProductAttributeDef(
    val id: Int,
    val name: String,
    val values: List<String>,
)
