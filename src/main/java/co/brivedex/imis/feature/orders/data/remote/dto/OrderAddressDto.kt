package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Delivery address of an order; every field defaults to null.
 */
@Serializable
data class OrderAddressDto(
    val id: Int? = null,
    val address: String? = null,
    @SerialName("full_address") val fullAddress: String? = null,
    @SerialName("receiver_name") val receiverName: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)
