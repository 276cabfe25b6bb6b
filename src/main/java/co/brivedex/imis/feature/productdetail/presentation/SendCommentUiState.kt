/*
 * Comment form state, with the score starting at 3.
 */
package co.brivedex.imis.feature.productdetail.presentation

data class SendCommentUiState(
    val score: Int = 3,
    val title: String = "",
    val comment: String = "",
    val isAnonymous: Boolean = false,
    val isSending: Boolean = false,
    val error: String? = null,
) {
    /**
     * The title is optional, and a whitespace-only comment blocks sending.
     */
    val canSend: Boolean get() = score > 0 && comment.isNotBlank()
}
