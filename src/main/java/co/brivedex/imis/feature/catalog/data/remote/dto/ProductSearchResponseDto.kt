/*
 * Holds a decoded product search reply: a product list, its pagination, and groups kept as untyped
 * JSON.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Every field defaults to null, so keys missing from the reply decode to null instead of failing.
 */
@Serializable
data class ProductSearchResponseDto(
    val products: List<ProductSummaryDto>? = null,
    @SerialName("paginate_for_products")
    val paginateForProducts: PaginationDto? = null,
    val groups: JsonElement? = null,
)
