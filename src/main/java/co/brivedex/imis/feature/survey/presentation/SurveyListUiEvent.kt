/*
 * User intents the list ViewModel handles: reloading, or choosing one survey.
 */
package co.brivedex.imis.feature.survey.presentation

sealed interface SurveyListUiEvent {
    data object Load : SurveyListUiEvent
    data class SurveyClicked(val surveyId: Int) : SurveyListUiEvent
}
