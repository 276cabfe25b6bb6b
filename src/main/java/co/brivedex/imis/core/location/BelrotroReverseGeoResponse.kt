package co.brivedex.imis.core.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Belrotro `reverse` answer. A missing [formattedAddress] reads as blank; the parts of the address are null
 * when the service leaves them out.
 */
@Serializable
data class BelrotroReverseGeoResponse(
    val status: String? = null,
    @SerialName("formatted_address")
    val formattedAddress: String = "",
    @SerialName("route_name")
    val routeName: String? = null,
    val neighbourhood: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null,
)
