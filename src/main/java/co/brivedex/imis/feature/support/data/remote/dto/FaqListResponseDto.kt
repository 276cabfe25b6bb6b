package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The FAQ list, sent under `content`.
 */
@Serializable
data class FaqListResponseDto(
    val content: List<FaqDto>? = null,
)
