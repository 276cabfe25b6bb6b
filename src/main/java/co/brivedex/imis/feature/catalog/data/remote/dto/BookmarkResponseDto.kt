/*
 * Maps the product_is_bookmarked key to a nullable Boolean and reads it through
 * LenientBooleanSerializer; the value stays null when the key is absent.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientBooleanSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BookmarkResponseDto(
    @SerialName("product_is_bookmarked")
    @Serializable(with = LenientBooleanSerializer::class)
    val isBookmarked : Boolean? = null,
)
