package co.brivedex.imis.feature.productdetail.presentation

/**
 * One-shot, transient events for the **Send Question** sheet.
 *
 * Used for actions that must happen once and should not be replayed on config change.
 */
sealed interface SendQuestionUiEffect {

    /** The question was sent successfully; the sheet should dismiss. */
    data object SubmittedSuccessfully : SendQuestionUiEffect

    /** Show an error message. */
    data class ShowError(val message: String) : SendQuestionUiEffect
}
