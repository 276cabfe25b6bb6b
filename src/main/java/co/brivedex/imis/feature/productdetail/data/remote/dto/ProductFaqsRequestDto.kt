/*
 * Serializable request for one page of a product's FAQs, defaulting to page 1, ten per page,
 * sorted "DESC".
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductFaqsRequestDto(
    @SerialName("product_id") val productId: Int,
    val page: Int = 1,
    @SerialName("per_page") val perPage: Int = 10,
    @SerialName("sort_order") val sortOrder: String = "DESC"
)
