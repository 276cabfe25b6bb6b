/*
 * Decoded price override; type and content default to null when absent.
 */
package co.brivedex.imis.core.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class PriceOverrideDto(
    val type: String? = null,
    val content: String? = null,
)
