/*
 * Current and last page numbers of a paged market comments list, decoded with
 * kotlinx.serialization.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null when their key is absent.
 */
@Serializable
data class MarketCommentPaginationDto(
    @SerialName("current_page")
    val currentPage: Int? = null,
    @SerialName("last_page")
    val lastPage: Int? = null,
)
