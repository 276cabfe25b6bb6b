/*
 * Holds a serializable product image; id and image default to null when absent.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductImageDto(
    val id: Int? = null,
    val image: String? = null,
)
