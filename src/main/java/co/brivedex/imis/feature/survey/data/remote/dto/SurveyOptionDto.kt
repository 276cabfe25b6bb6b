package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One choice of a question; its text is sent under `options`.
 */
@Serializable
data class SurveyOptionDto(
    val options: String? = null,
)
