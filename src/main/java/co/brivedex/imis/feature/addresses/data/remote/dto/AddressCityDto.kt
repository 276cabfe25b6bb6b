/*
 * Holds a city as decoded from JSON. Every field defaults to null, so missing keys decode without
 * error, and lat and lng go through a lenient serializer.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableDoubleSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AddressCityDto(
    val id: Int? = null,
    val title: String? = null,
    val province: RegionDto? = null,
    @Serializable(with = LenientNullableDoubleSerializer::class) val lat: Double? = null,
    @Serializable(with = LenientNullableDoubleSerializer::class) val lng: Double? = null,
)
