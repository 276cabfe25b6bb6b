/*
 * Declares the survey operations: list the surveys, load one survey's questions by its id, and
 * submit answers for that same id, with every outcome wrapped in AppResult.
 */
package co.brivedex.imis.feature.survey.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.survey.data.remote.SurveyApi
import co.brivedex.imis.feature.survey.data.remote.dto.SubmitSurveyAnswersDto
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyAnswerDto
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion

interface SurveyRepository {
    suspend fun getSurveyCategories(): AppResult<List<SurveyCategory>>
    suspend fun getSurveyQuestions(surveyId: Int): AppResult<List<SurveyQuestion>>
    /**
     * Takes the id the questions were loaded for; a success carries a single String.
     */
    suspend fun submitSurveyAnswers(surveyId: Int, answers: List<SurveyAnswer>): AppResult<String>
}
