package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One question and its answer; every field may be absent.
 */
@Serializable
data class FaqDto(
    val id: Int = 0,
    val question: String? = null,
    val answer: String? = null,
)
