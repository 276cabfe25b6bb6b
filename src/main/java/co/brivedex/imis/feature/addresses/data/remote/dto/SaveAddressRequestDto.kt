/*
 * Serializable request body for saving an address; city id, address and contact number are
 * required, other fields are optional, and several use snake_case wire names.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveAddressRequestDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("city_id")
    val cityId: Int,
    @SerialName("address")
    val address: String,
    @SerialName("contact_number")
    val contactNumber: String,
    val lat: String? = null,
    val lng: String? = null,
    @SerialName("_method") val method: String = "PATCH",
)
