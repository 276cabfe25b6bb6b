/*
 * Serializable request body holding only the integer id of one catalog product.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductDetailRequestDto(
    val id: Int,
)
