/*
 * A cart variety attribute as an id and value pair, both defaulting to null.
 */
package co.brivedex.imis.feature.cart.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CartVarietyAttributeDto(
    val id: Int? = null,
    val value: String? = null,
)
