/*
 * Fetches one survey's questions by forwarding the given survey id to the repository, returning
 * its AppResult with no filtering or mapping.
 */
package co.brivedex.imis.feature.survey.domain.usecase

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository

class GetSurveyQuestionsUseCase(private val repository: SurveyRepository) {
    suspend operator fun invoke(surveyId: Int): AppResult<List<SurveyQuestion>> =
        repository.getSurveyQuestions(surveyId)
}
