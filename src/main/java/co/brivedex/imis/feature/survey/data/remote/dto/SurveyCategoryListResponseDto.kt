package co.brivedex.imis.feature.survey.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The survey list, sent under `categories`.
 */
@Serializable
data class SurveyCategoryListResponseDto(
    val categories: List<SurveyCategoryDto>? = null,
)
