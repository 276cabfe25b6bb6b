package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The body of a survey submission: every answer, in question order.
 */
@Serializable
data class SubmitSurveyAnswersDto(
    val answers: List<SurveyAnswerDto>,
)
