/*
 * Describes one favorited product as kotlinx.serialization decodes it, mapping snake_case keys to
 * fields through SerialName; every field has a default, so missing keys decode without error.
 */
package co.brivedex.imis.feature.favorites.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing is_bookmarked key yields true, not null, and a missing id yields 0.
 */
@Serializable
data class FavoriteProductDto(
    val id: Int = 0,
    val title: String? = null,
    val image: String? = null,
    val price: Long? = null,
    val discount: Long? = null,
    @SerialName("discount_percent") val discountPercent: Int? = null,
    @SerialName("final_price") val finalPrice: Long? = null,
    @SerialName("existing_number") val existingNumber: Int? = null,
    @SerialName("is_available") val isAvailable: Boolean? = null,
    val unit: FavoriteUnitDto? = null,
    @SerialName("is_bookmarked") val isBookmarked: Boolean? = true,
)
