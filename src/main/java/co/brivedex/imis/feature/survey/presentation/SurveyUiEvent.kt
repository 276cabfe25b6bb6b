/*
 * Actions fed to the survey view model: load a survey, record an answer, advance, submit, clear
 * the error.
 */
package co.brivedex.imis.feature.survey.presentation

sealed interface SurveyUiEvent {
    data class Load(val surveyId: Int) : SurveyUiEvent
    data class AnswerSelected(val questionId: Int, val answer: String) : SurveyUiEvent
    data object Next : SurveyUiEvent
    data object Submit : SurveyUiEvent
    data object DismissError : SurveyUiEvent
}
