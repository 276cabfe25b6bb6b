/*
 * Decodes one province entry; an absent id becomes 0 and an absent title null.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ProvinceDto(
    val id: Int = 0,
    val title: String? = null
)
