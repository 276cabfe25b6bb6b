package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One sending method of `shop/sending-methods`; only id is required, the rest default to null.
 */
@Serializable
data class SendingMethodDto(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val price: Long? = null,
    @SerialName("free_from") val freeFrom: Long? = null,
    @SerialName("delivery_days") val deliveryDays: List<DeliveryDayDto>? = null,
)
