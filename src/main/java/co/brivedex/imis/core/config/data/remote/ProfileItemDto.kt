/*
 * Serializable profile entry with optional title and type, absent keys decoding to null.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.Serializable

@Serializable
data class ProfileItemDto(
    val title: String? = null,
    val type: String? = null,
)
