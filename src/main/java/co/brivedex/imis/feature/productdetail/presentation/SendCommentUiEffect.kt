/*
 * One-shot outcomes of sending a comment: an error message or success.
 */
package co.brivedex.imis.feature.productdetail.presentation

sealed interface SendCommentUiEffect {
    data class ShowError(val message: String) : SendCommentUiEffect
    data object SubmittedSuccessfully : SendCommentUiEffect
}
