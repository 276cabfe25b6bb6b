/*
 * Maps survey API responses into domain models and builds the payload for submitting answers. Each
 * call goes through safeApiCaller.envelope, and only the success value of the resulting AppResult
 * is converted with map. Missing DTO fields become empty strings, zero counts or empty lists,
 * never nulls.
 */
package co.brivedex.imis.feature.survey.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.survey.data.remote.SurveyApi
import co.brivedex.imis.feature.survey.data.remote.dto.SubmitSurveyAnswersDto
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyAnswerDto
import co.brivedex.imis.feature.survey.domain.model.SurveyAnswer
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory
import co.brivedex.imis.feature.survey.domain.model.SurveyQuestion
import co.brivedex.imis.feature.survey.domain.repository.SurveyRepository

/**
 * Implémentation **data** du [SurveyRepository].
 */
class DefaultSurveyRepository(
    private val api: SurveyApi,
    private val safeApiCaller: SafeApiCaller,
) : SurveyRepository {

    /**
     * A null body or null categories list gives an empty list, and a category without
     * questionsCount counts as 0.
     */
    override suspend fun getSurveyCategories(): AppResult<List<SurveyCategory>> =
        safeApiCaller.envelope { api.getSurveyCategories() }.map { dto ->
            dto?.categories?.map {
                SurveyCategory(
                    id = it.id,
                    title = it.title.orEmpty(),
                    cover = it.cover,
                    questionsCount = it.questionsCount ?: 0,
                )
            }.orEmpty()
        }

    /**
     * Options whose inner options value is null are dropped, so three options with one null value
     * become a list of two strings.
     */
    override suspend fun getSurveyQuestions(surveyId: Int): AppResult<List<SurveyQuestion>> =
        safeApiCaller.envelope { api.getSurveyQuestions(surveyId) }.map { dto ->
            // The API wraps the question list in an outer list; only the first entry is used.
            dto?.firstOrNull()?.map { question ->
                SurveyQuestion(
                    id = question.id,
                    title = question.title.orEmpty(),
                    type = question.type.orEmpty(),
                    options = question.options.orEmpty().mapNotNull { option -> option.options },
                )
            }.orEmpty()
        }

    override suspend fun submitSurveyAnswers(
        surveyId: Int,
        answers: List<SurveyAnswer>,
    ): AppResult<String> {
        // Answers keep their input order, and each becomes a questionId and answer pair.
        val dto = SubmitSurveyAnswersDto(
            answers = answers.map { SurveyAnswerDto(questionId = it.questionId, answer = it.answer) },
        )
        // The success value is the response message, or an empty string when the body or its
        // message is null.
        return safeApiCaller.envelope { api.submitSurveyAnswers(surveyId, dto) }.map { it?.message.orEmpty() }
    }
}
