/*
 * Lists the one-off outcomes of sending a comment: success, or an error message.
 */
package co.brivedex.imis.feature.markets.presentation

sealed interface MarketSendCommentUiEffect {
    data object SubmitSuccess : MarketSendCommentUiEffect
    data class ShowError(val message: String) : MarketSendCommentUiEffect
}
