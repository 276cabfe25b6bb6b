/*
 * Wraps a decoded list of AddressDto; a missing addresses key leaves it null.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AddressListResponseDto(val addresses: List<AddressDto>? = null)
