/*
 * Serializable request for one page of a product's comments; unless given, it asks for page 1 with
 * 10 items.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCommentsRequestDto(
    @SerialName("product_id")
    val productId: Int,
    val page: Int = 1,
    @SerialName("per_page")
    val perPage: Int = 10,
)
