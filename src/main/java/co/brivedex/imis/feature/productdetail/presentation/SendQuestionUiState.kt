package co.brivedex.imis.feature.productdetail.presentation

/**
 * Immutable UI state for the **Send Question** sheet.
 */
data class SendQuestionUiState(
    /** The question text being typed. */
    val question: String = "",
    /** True while the question request is in flight. */
    val isSending: Boolean = false,
    /** The last submission error, if any. */
    val error: String? = null,
) {
    /** Whether the Submit action is allowed (non-blank question). */
    val canSend: Boolean get() = question.isNotBlank()
}
