/*
 * Decodes one page of market comments plus its paging data; missing keys leave either field null.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketCommentsResponseDto(
    val comments: List<MarketCommentDto>? = null,
    @SerialName("paginate_for_market_comments")
    val paginate: MarketCommentPaginationDto? = null,
)
