package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One survey as listed; title and count may be absent.
 */
@Serializable
data class SurveyCategoryDto(
    val id: Int = 0,
    val title: String? = null,
    val cover: String? = null,
    @SerialName("questions_count") val questionsCount: Int? = null,
)
