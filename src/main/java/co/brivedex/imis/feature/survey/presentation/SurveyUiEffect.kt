/*
 * One-off outcomes of answering a survey: an error message, or submit success.
 */
package co.brivedex.imis.feature.survey.presentation

sealed interface SurveyUiEffect {
    data class ShowError(val message: String) : SurveyUiEffect
    data object SubmitSuccess : SurveyUiEffect
}
