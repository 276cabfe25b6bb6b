/*
 * Holds one variety attribute of an ordered product, as optional id and value.
 */
package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class OrderVarietyAttributeDto(
    val id: Int? = null,
    val value: String? = null,
)
