package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The server's reply to a submission: a message to show.
 */
@Serializable
data class SubmitSurveyResponseDto(
    val message: String? = null,
)
