/*
 * Decodes one country entry; absent fields default to 0 or null.
 */
package co.brivedex.imis.feature.auth.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CountryDto(
    val id: Int = 0,
    val title: String? = null,
    @SerialName("pre_number") val preNumber: String? = null,
    val flag: String? = null,
)
