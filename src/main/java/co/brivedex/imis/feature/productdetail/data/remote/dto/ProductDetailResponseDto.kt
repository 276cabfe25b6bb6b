/*
 * Decodes a response holding one product detail, which stays null when the JSON omits it.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProductDetailResponseDto(
    val product: ProductDetailDto? = null,
)
