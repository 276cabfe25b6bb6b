/*
 * Serializable save response wrapping the saved address, which is null when absent.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SaveAddressResponseDto(
    val address: AddressDto? = null,
)
