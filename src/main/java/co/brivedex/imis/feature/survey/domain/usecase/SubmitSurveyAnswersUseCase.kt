/*
 * Sends a survey's collected answers to the repository in one call and returns its AppResult,
 * whose success value is a string.
 */
package co.brivedex.imis.feature.survey.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository

class SubmitSurveyAnswersUseCase(private val repository: SurveyRepository) {
    suspend operator fun invoke(surveyId: Int, answers: List<SurveyAnswer>): AppResult<String> =
        repository.submitSurveyAnswers(surveyId, answers)
}
