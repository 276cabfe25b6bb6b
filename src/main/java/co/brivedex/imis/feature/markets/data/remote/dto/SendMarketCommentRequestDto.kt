/*
 * Serializes a market comment with its score, title and anonymity flag; every field is required,
 * and two use snake_case JSON keys.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendMarketCommentRequestDto(
    @SerialName("market_id")
    val marketId: Int,
    val score: Int,
    val title: String,
    val comment: String,
    @SerialName("anonymous_mode")
    val anonymousMode: Boolean
)
