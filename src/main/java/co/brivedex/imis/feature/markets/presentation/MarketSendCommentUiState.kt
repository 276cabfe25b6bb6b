/*
 * Comment form state. The score starts at 3 and the text fields start empty; isSending is true
 * while a request runs.
 */
package co.brivedex.imis.feature.markets.presentation

data class MarketSendCommentUiState(
    val score: Int = 3,
    val title: String = "",
    val comment: String = "",
    val anonymousMode: Boolean = false,
    val isSending: Boolean = false
)
