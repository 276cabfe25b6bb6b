/*
 * One-shot navigation signal the list ViewModel emits, carrying the chosen survey id.
 */
package co.brivedex.imis.feature.survey.presentation

sealed interface SurveyListUiEffect {
    data class NavigateToSurveyDetail(val surveyId: Int) : SurveyListUiEffect
}
