/*
 * Holds the bookmark flag read from the product_is_bookmarked JSON key through
 * LenientBooleanSerializer, and stays null when that key is absent.
 */
package co.brivedex.imis.feature.home.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookmarkResponseDto(
    @SerialName("product_is_bookmarked")
    @Serializable(with = LenientBooleanSerializer::class)
    val isBookmarked: Boolean? = null,
)
