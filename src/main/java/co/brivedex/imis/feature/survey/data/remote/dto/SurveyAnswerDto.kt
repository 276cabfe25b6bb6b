package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The answer given to one question.
 */
@Serializable
data class SurveyAnswerDto(
    @SerialName("question_id") val questionId: Int,
    val answer: String,
)
