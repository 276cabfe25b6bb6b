/*
 * Actions the send-comment form reports: each field edit carries its new value, and Submit carries
 * the market id to post the comment to.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketSendCommentUiEvent {
    data class ScoreChanged(val value: Int) : MarketSendCommentUiEvent
    data class TitleChanged(val value: String) : MarketSendCommentUiEvent
    data class CommentChanged(val value: String) : MarketSendCommentUiEvent
    data object ToggleAnonymous : MarketSendCommentUiEvent
    data class Submit(val marketId: Int) : MarketSendCommentUiEvent
}
