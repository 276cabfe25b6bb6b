/*
 * Holds one ordered product by id and count, with optional variety attributes.
 */
package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id and count have no defaults, so decoding fails without them; varietyAttributes may be absent.
 */
@Serializable
data class OrderProductRequestDto(
    val id: Int,
    val count: Int,
    @SerialName("variety_attributes")
    val varietyAttributes: OrderVarietyAttributeDto? = null,
)
