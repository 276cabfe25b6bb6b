/*
 * Serializable hours for one day, with times kept as raw strings; every field defaults to null, so
 * absent keys decode as null, and is_closed maps to isClosed.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketHoursDto(
    val day: String? = null,
    val from: String? = null,
    val to: String? = null,
    @SerialName("is_closed") val isClosed: Boolean? = null,
)
