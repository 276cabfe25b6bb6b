package co.brivedex.imis.feature.checkout.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One order created by `shop/orders/save`; only id is required.
 */
@Serializable
data class SavedOrderDto(
    val id: Int,
    val code: String? = null,
    val payable: Long? = null,
)
