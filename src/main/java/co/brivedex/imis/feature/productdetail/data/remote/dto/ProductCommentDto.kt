package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One review of a product; [score] is the 1 to 5 star rating. Absent keys decode as null.
 */
@Serializable
data class ProductCommentDto(
    val id: Int = 0,
    val score: Int? = null,
    val title: String? = null,
    val comment: String? = null,
    @SerialName("user_name")
    val userName: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
)
