package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Product unit info of a catalog product.
 */
@Serializable
data class CatalogProductUnitDto(
    val name: String? = null
)
