/*
 * Serializable response holding FAQs and pagination; each defaults to null, so absent keys still
 * decode.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductFaqsResponseDto(
    val faqs: List<ProductFaqDto>? = null,
    @SerialName("paginate_for_product_faqs") val pagination: ProductFaqPaginationDto? = null
)
