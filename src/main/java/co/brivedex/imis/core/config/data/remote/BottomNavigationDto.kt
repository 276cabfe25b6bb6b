/*
 * Decodes one bottom-navigation entry; enabled stays a raw JsonElement, so any JSON type decodes
 * without error.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class BottomNavigationDto(
    val title: String? = null,
    val type: String? = null,
    val order: Int? = null,
    val enabled: JsonElement? = null,
)
