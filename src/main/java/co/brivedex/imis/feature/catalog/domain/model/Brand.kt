package co.brivedex.imis.feature.catalog.domain.model

/**
 * Product brand.
 */
data class Brand(
    val id: Int,
    val title: String,
    val logo: String?,
    val cover: String? = null,
    val productsCount: Int = 0,
    val description: String?,
)
