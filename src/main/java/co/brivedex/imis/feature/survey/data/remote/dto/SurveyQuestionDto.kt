package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One question: its type ("dropdown", "text"...) and, for a dropdown, its choices.
 */
@Serializable
data class SurveyQuestionDto(
    val id: Int = 0,
    val title: String? = null,
    val type: String? = null,
    val options: List<SurveyOptionDto>? = null,
)
