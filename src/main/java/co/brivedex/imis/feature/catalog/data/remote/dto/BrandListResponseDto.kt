/*
 * Wraps one page of brands with its pagination block.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Either key may be absent and decodes as null.
 */
@Serializable
data class BrandListResponseDto(
    val brands: List<BrandDto>? = null,
    @SerialName("paginate_for_brands") val pagination: BrandPaginationDto? = null,
)
