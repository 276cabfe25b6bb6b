package co.brivedex.imis.feature.survey.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.survey.data.remote.dto.SubmitSurveyAnswersDto
import co.brivedex.imis.feature.survey.data.remote.dto.SubmitSurveyResponseDto
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyCategoryListResponseDto
import co.brivedex.imis.feature.survey.data.remote.dto.SurveyQuestionDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Survey categories, one survey's questions, and the submission of its answers.
 */
interface SurveyApi {
    @GET("surveys/categories")
    suspend fun getSurveyCategories(): Response<ApiEnvelope<SurveyCategoryListResponseDto>>

    /**
     * The questions arrive wrapped in an outer list; its first entry holds them.
     */
    @GET("surveys/{id}/questions")
    suspend fun getSurveyQuestions(@Path("id") surveyId: Int): Response<ApiEnvelope<List<List<SurveyQuestionDto>>>>

    @POST("surveys/{id}/answers")
    suspend fun submitSurveyAnswers(
        @Path("id") surveyId: Int,
        @Body body: SubmitSurveyAnswersDto,
    ): Response<ApiEnvelope<SubmitSurveyResponseDto>>
}
