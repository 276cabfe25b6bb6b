/*
 * Holds a serializable product group; each field defaults to null, so absent keys still decode.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductGroupDto(
    val id: Int? = null,
    val name: String? = null,
    val attributes: List<ProductGroupAttributeDto>? = null,
)
