/*
 * Holds an optional id and text value; each field decodes as null when absent.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderVarietyDto(
    val id: Int? = null,
    val value: String? = null,
)
