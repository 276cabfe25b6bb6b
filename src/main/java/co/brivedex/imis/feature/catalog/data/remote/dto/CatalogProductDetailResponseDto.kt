/*
 * Wraps an optional product detail; an absent product key decodes to null.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductDetailResponseDto(
    val product: CatalogProductDetailDto? = null,
)
