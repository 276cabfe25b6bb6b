/*
 * Serializable reply with a page of product comments and its pagination; either key may be missing
 * and then decodes to null.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCommentsResponseDto(
    val comments: List<ProductCommentDto>? = null,
    @SerialName("paginate_for_product_comments")
    val pagination: ProductCommentPaginationDto? = null,
)
