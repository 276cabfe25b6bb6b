package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

/** Content response item. */
@Serializable
data class ContentResponseDto(
    val content: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val title: String? = null,
    val description: String? = null
)
