/*
 * Paging block of the product comment list; absent page keys decode to null.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCommentPaginationDto(
    @SerialName("current_page")
    val currentPage: Int? = null,
    @SerialName("last_page")
    val lastPage: Int? = null,
)
