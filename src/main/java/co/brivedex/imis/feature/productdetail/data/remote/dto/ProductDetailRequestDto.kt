/*
 * Carries a single product id under the JSON key "id".
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id has no default, so decoding fails when the key is absent.
 */
@Serializable
data class ProductDetailRequestDto(
    @SerialName("id")
    val id: Int,
)
