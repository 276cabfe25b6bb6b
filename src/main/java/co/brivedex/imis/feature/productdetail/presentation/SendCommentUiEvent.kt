/*
 * User actions on the comment form: score, title and text edits, the anonymous toggle, and a
 * submit naming the product.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface SendCommentUiEvent {
    data class ScoreChanged(val score: Int) : SendCommentUiEvent
    data class TitleChanged(val title: String) : SendCommentUiEvent
    data class CommentChanged(val comment: String) : SendCommentUiEvent
    data object ToggleAnonymous : SendCommentUiEvent
    data class Submit(val productId: Int) : SendCommentUiEvent
}
