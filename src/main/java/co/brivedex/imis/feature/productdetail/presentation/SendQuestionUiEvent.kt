package co.brivedex.imis.feature.productdetail.presentation

/**
 * User events for the **Send Question** sheet.
 *
 * User actions on the submit-question bottom sheet surface as instances of this sealed
 * interface; the ViewModel handles them via an exhaustive `when`.
 */
sealed interface SendQuestionUiEvent {

    /** Input changed. */
    data class QuestionChanged(val question: String) : SendQuestionUiEvent

    /** Submit the question to the selected product. */
    data class Submit(val productId: Int) : SendQuestionUiEvent
}
