/*
 * Describes the JSON shape of one address record for kotlinx.serialization, mapping snake_case
 * keys to Kotlin properties and decoding both coordinates through LenientNullableDoubleSerializer.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableDoubleSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to 0 for id and null elsewhere instead of
 * failing; isDefault stays an Int as received.
 */
@Serializable
data class AddressDto(
    val id: Int = 0,
    val title: String? = null,
    @SerialName("receiver_name") val receiverName: String? = null,
    @SerialName("receiver_phone") val receiverPhone: String? = null,
    @SerialName("contact_number") val contactNumber: String? = null,
    val province: RegionDto? = null,
    val city: AddressCityDto? = null,
    @SerialName("full_address") val fullAddress: String? = null,
    val address: String? = null,
    @SerialName("postal_code") val postalCode: String? = null,
    @Serializable(with = LenientNullableDoubleSerializer::class)
    val lat: Double? = null,
    @Serializable(with = LenientNullableDoubleSerializer::class)
    val lng: Double? = null,
    @SerialName("is_default") val isDefault: Int? = null,
)
