/*
 * Holds the save-order reply; orders defaults to null when absent.
 */
package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SaveOrderResponseDto(
    val orders: List<SavedOrderDto>? = null,
)
