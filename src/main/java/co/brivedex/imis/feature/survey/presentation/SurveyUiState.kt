/*
 * Immutable snapshot of one survey screen, with derived properties that read the question list by
 * current page and the answers map by question id.
 */
package co.brivedex.imis.feature.survey.presentation

import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

data class SurveyUiState(
    val surveyId: Int = 0,
    val questions: ImmutableList<SurveyQuestion> = persistentListOf(),
    val currentPage: Int = 0,
    val answers: ImmutableMap<Int, String> = persistentMapOf(),
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val error: String? = null,
) {
    val currentQuestion: SurveyQuestion? get() = questions.getOrNull(currentPage)
    val currentAnswer: String get() = currentQuestion?.let { answers[it.id] } ?: ""
    val totalQuestions: Int get() = questions.size
    /**
     * With no questions totalQuestions is 0, so page 0 >= -1 makes this true.
     */
    val isLastQuestion: Boolean get() = currentPage >= totalQuestions - 1
    /**
     * Only dropdown and textarea questions need a non-blank answer; any other type, or no current
     * question, counts as valid.
     */
    val isAnswerValid: Boolean
        get() = when (currentQuestion?.type) {
            "dropdown" -> currentAnswer.isNotBlank()
            "textarea" -> currentAnswer.isNotBlank()
            else -> true
        }
}
